package app.ui3;

import graphics.Color2;
import hashing.HashTag;
import hashing.HashTags;
import unnamed.ComposeLayoutUtils;

/**
 * Four packed color values: enabled and disabled, for border and for text. Equality compares each
 * field through Color2.colorEquals.
 */
public final class BorderColorSet {
    public final long enabledBorder;
    public final long disabledBorder;
    public final long enabledText;
    public final long disabledText;

    public BorderColorSet(long enabledBorder, long disabledBorder, long enabledText, long disabledText) {
        this.enabledBorder = enabledBorder;
        this.disabledBorder = disabledBorder;
        this.enabledText = enabledText;
        this.disabledText = disabledText;
    }

    /**
     * Compares the four fields in declaration order and stops at the first mismatch. A new field
     * must be added here and in hashCode together.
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
        HashTag tag = HashTags.tag;
        // Fields are folded in declaration order with factor 31, so reordering these steps changes
        // every hash value.
        int result = Long.hashCode(this.enabledBorder) * 31;
        result = ComposeLayoutUtils.hashStep(this.disabledBorder, result, 31);
        result = ComposeLayoutUtils.hashStep(this.enabledText, result, 31);
        return Long.hashCode(this.disabledText) + result;
    }

    public String toString() {
        // Each appendColor call is given the label of the next field, so the last value is
        // appended directly before ')'.
        StringBuilder builder = new StringBuilder("BorderColorSet(enabledBorder=");
        ComposeLayoutUtils.appendColor(this.enabledBorder, ", disabledBorder=", builder);
        ComposeLayoutUtils.appendColor(this.disabledBorder, ", enabledText=", builder);
        ComposeLayoutUtils.appendColor(this.enabledText, ", disabledText=", builder);
        builder.append(Color2.colorToString(this.disabledText));
        builder.append(')');
        return builder.toString();
    }
}
