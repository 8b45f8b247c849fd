/*
 * Draws the stored painter as a tinted image sized to sixty percent of the stored fraction, and
 * skips that work when the composer reports that nothing needs redrawing.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import app.combinators.ModifierCompanion;
import app.ui2.ComposeHelpers;
import graphics.Color2;
import graphics.TintFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;

public final class IndicatorLambda implements Function2 {
    public final float fraction;
    public final Painter color;

    public IndicatorLambda(float fraction, Painter color) {
        this.fraction = fraction;
        this.color = color;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final Composer $composer = (Composer)composerArg;
        // Skips only when the low two bits of the change argument equal 2 and the composer is
        // skipping; any other combination draws.
        if ((((Number)changedArg).intValue() & 3) != 2 || !$composer.getSkipping()) {
            // The fraction is scaled by 0.6 first, so 1.0 becomes 0.6 and 0.5 becomes 0.3.
            Modifier modifier = androidx.compose.foundation.layout.c_2.j(ModifierCompanion.instance, this.fraction * 0.6F);
            long tint = Color2.defaultValue;
            ColorFilter tintFilter = TintFilter.create(5, tint);
            ComposeHelpers.PainterImage(color, null, modifier, null, null, 0.0F, tintFilter, $composer, 1572912, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
