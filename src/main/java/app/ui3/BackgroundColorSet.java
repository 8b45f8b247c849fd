/*
 * Bundles the four colors a control needs for its enabled and disabled states, background and
 * text, into one immutable value. Equality is checked field by field through Color2.colorEquals.
 * hashCode combines the four colors' hashes in declaration order with factor 31, and toString
 * lists them in that same order.
 */
package app.ui3;

import androidx.compose.ui.graphics.Color;

import graphics.Color2;
import kotlin.ULong;
import unnamed.ComposeLayoutUtils;

public final class BackgroundColorSet {
    public final Color enabledBackground;
    public final Color disabledBackground;
    public final Color enabledText;
    public final Color disabledText;

    public BackgroundColorSet(
        Color enabledBackground, Color disabledBackground, Color enabledText, Color disabledText
    ) {
        this.enabledBackground = enabledBackground;
        this.disabledBackground = disabledBackground;
        this.enabledText = enabledText;
        this.disabledText = disabledText;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; an argument that
     * is not a BackgroundColorSet, including null, gives false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BackgroundColorSet)) {
            return false;
        } else {
            BackgroundColorSet that = (BackgroundColorSet)other;
            if (!Color2.colorEquals(this.enabledBackground, that.enabledBackground)) {
                return false;
            } else if (!Color2.colorEquals(this.disabledBackground, that.disabledBackground)) {
                return false;
            } else if (!Color2.colorEquals(this.enabledText, that.enabledText)) {
                return false;
            } else {
                return Color2.colorEquals(this.disabledText, that.disabledText);
            }
        }
    }

    public int hashCode() {
        int seed = Color2.hashSeed;
        ULong.Companion tag = ULong.Companion;
        // The first field's hash is scaled by 31, the middle two go through hashStep with the same
        // factor, and the last field's hash is added unscaled.
        int result = this.enabledBackground.hashCode() * 31;
        result = ComposeLayoutUtils.hashStep(this.disabledBackground, result, 31);
        result = ComposeLayoutUtils.hashStep(this.enabledText, result, 31);
        return this.disabledText.hashCode() + result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BackgroundColorSet(enabledBackground=");
        // Each appendColor call receives the separator that names the next field, so the last
        // color is appended on its own, just before the closing parenthesis.
        ComposeLayoutUtils.appendColor(this.enabledBackground, ", disabledBackground=", builder);
        ComposeLayoutUtils.appendColor(this.disabledBackground, ", enabledText=", builder);
        ComposeLayoutUtils.appendColor(this.enabledText, ", disabledText=", builder);
        builder.append(Color2.colorToString(this.disabledText));
        builder.append(')');
        return builder.toString();
    }
}
