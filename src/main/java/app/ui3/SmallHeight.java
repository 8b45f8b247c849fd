/*
 * Shared ButtonSize for the small height from Dimens.SMALL_HEIGHT, exposed through the instance
 * field set in the static initializer. It mirrors LargeHeight apart from the dimension, group key,
 * hash constant and label.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import app.combinators.ModifierCompanion;
import androidx.compose.runtime.Composer;
import theme.Dimens;

public final class SmallHeight extends ButtonSize {
    public static final SmallHeight instance;

    @Override
    public Modifier createModifier(Composer composer) {
        // Start and end must stay paired around the modifier call so the composer's group nesting
        // stays balanced.
        composer.startReplaceGroup(-469353523);
        Modifier modifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, Dimens.SMALL_HEIGHT);
        composer.endReplaceGroup();
        return modifier;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof SmallHeight) ? false : true;
        }
    }

    public int hashCode() {
        return -1163471883;
    }

    public String toString() {
        return "Small";
    }

    static {
        SmallHeight smallHeight = new SmallHeight();
        instance = smallHeight;
    }
}
