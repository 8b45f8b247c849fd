/*
 * Shared ButtonSize whose modifier uses Dimens.LARGE_HEIGHT. The static block builds the single
 * instance field. Since equals checks only the type, any other LargeHeight made through the
 * implicit constructor still equals it.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import app.combinators.ModifierCompanion;
import androidx.compose.runtime.Composer;
import theme.Dimens;

public final class LargeHeight extends ButtonSize {
    public static final LargeHeight instance;

    @Override
    public Modifier createModifier(Composer composer) {
        composer.startReplaceGroup(1637704449);
        Modifier modifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, Dimens.LARGE_HEIGHT);
        composer.endReplaceGroup();
        return modifier;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof LargeHeight) ? false : true;
        }
    }

    public int hashCode() {
        // A fixed constant, consistent with equals treating every LargeHeight as the same.
        return -1170277847;
    }

    public String toString() {
        return "Large";
    }

    static {
        LargeHeight largeHeight = new LargeHeight();
        instance = largeHeight;
    }
}
