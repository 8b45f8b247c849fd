/*
 * A ButtonSize whose modifier uses a height supplied per instance, unlike the shared LargeHeight
 * and SmallHeight. Two instances are equal when their heights compare equal through Dp.dpEquals.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import app.combinators.ModifierCompanion;
import androidx.compose.runtime.Composer;
import unit.Dp;

public final class FixedHeight extends ButtonSize {
    public final float height;

    public FixedHeight(float height) {
        this.height = height;
    }

    @Override
    public Modifier createModifier(Composer composer) {
        // The replace group wraps the modifier construction and must be closed by endReplaceGroup
        // before returning. Its key differs from the keys used in LargeHeight and SmallHeight.
        composer.startReplaceGroup(-436276197);
        Modifier modifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, this.height);
        composer.endReplaceGroup();
        return modifier;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FixedHeight)) {
            return false;
        } else {
            FixedHeight that = (FixedHeight)other;
            return Dp.dpEquals(this.height, that.height);
        }
    }

    public int hashCode() {
        return Float.hashCode(this.height);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Fix(height=");
        builder.append(Dp.dpToString(this.height));
        builder.append(')');
        return builder.toString();
    }
}
