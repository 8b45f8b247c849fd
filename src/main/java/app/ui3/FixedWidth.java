/*
 * createModifier applies the stored width through c_2.n on ModifierCompanion.instance, inside a
 * replace group with a fixed key. Equality goes through Dp.dpEquals, while hashCode takes the same
 * float through Float.hashCode.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import app.combinators.ModifierCompanion;
import camera.CameraCleanup;
import androidx.compose.runtime.Composer;
import unit.Dp;

/**
 * Width choice that holds an explicit Dp width. Instances with equal widths compare equal and hash
 * alike.
 */
public final class FixedWidth extends CameraCleanup {
    public final float width;

    public FixedWidth(float width) {
        this.width = width;
    }

    @Override
    public Modifier createModifier(Composer composer) {
        // The start and end group calls must stay paired around the modifier call.
        composer.startReplaceGroup(1764365788);
        Modifier modifier = androidx.compose.foundation.layout.c_2.n(ModifierCompanion.instance, this.width);
        composer.endReplaceGroup();
        return modifier;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FixedWidth)) {
            return false;
        } else {
            FixedWidth that = (FixedWidth)other;
            // Widths are compared with Dp.dpEquals rather than ==.
            return Dp.dpEquals(this.width, that.width);
        }
    }

    public int hashCode() {
        // Float.hashCode returns the float's bit pattern as an int. For example, 1.0f gives
        // 1065353216.
        return Float.hashCode(this.width);
    }

    /**
     * Prints as Fix(width=...), the same prefix that FixedHeight uses.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only this label tells the string apart from FixedHeight's Fix(height=...).
        builder.append("Fix(width=");
        builder.append(Dp.dpToString(this.width));
        builder.append(')');
        return builder.toString();
    }
}
