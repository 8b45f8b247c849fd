/*
 * Value type holding enabled and disabled colors for a control's border and its text, shaped like
 * BackgroundColorSet but with border colors in place of background ones. The four fields are final
 * and set once in the constructor. equals, hashCode and toString all walk them in the order
 * enabledBorder, disabledBorder, enabledText, disabledText.
 */
package app.ui3;

import androidx.compose.ui.graphics.Color;

import graphics.Color2;
import kotlin.ULong;
import unnamed.ComposeLayoutUtils;

public final class BorderColorSet {
    public final Color enabledBorder;
    public final Color disabledBorder;
    public final Color enabledText;
    public final Color disabledText;

    public BorderColorSet(Color enabledBorder, Color disabledBorder, Color enabledText, Color disabledText) {
        this.enabledBorder = enabledBorder;
        this.disabledBorder = disabledBorder;
        this.enabledText = enabledText;
        this.disabledText = disabledText;
    }

    /**
     * Compares each pair with Color2.colorEquals rather than Color.equals and returns false at the
     * first pair that differs; null or any other type returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BorderColorSet)) {
            return false;
        } else {
            BorderColorSet that = (BorderColorSet)other;
            if (!Color2.colorEquals(this.enabledBorder, that.enabledBorder)) {
                return false;
            } else if (!Color2.colorEquals(this.disabledBorder, that.disabledBorder)) {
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
        // The running value starts at enabledBorder's hash times 31, and disabledText's hash is
        // added last without a multiplier.
        int result = this.enabledBorder.hashCode() * 31;
        result = ComposeLayoutUtils.hashStep(this.disabledBorder, result, 31);
        result = ComposeLayoutUtils.hashStep(this.enabledText, result, 31);
        return this.disabledText.hashCode() + result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BorderColorSet(enabledBorder=");
        ComposeLayoutUtils.appendColor(this.enabledBorder, ", disabledBorder=", builder);
        ComposeLayoutUtils.appendColor(this.disabledBorder, ", enabledText=", builder);
        ComposeLayoutUtils.appendColor(this.enabledText, ", disabledText=", builder);
        // disabledText has no trailing separator, so it goes straight through
        // Color2.colorToString.
        builder.append(Color2.colorToString(this.disabledText));
        builder.append(')');
        return builder.toString();
    }
}
