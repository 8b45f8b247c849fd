/*
 * Replays one of two button calls with stored arguments: variant 0 goes to
 * FilledActionButtonKt.FilledActionButton and any other value to
 * OutlinedActionButtonKt.OutlinedActionButton. Both branches cast the first invoke argument to
 * Composer and rebuild the two change masks the same way. They pass the same twelve stored values
 * in the same order, differing only in the target function and in the type payload is cast to.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import camera.CameraCleanup;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

public final class DispatchLambda implements Function2 {
    /**
     * Fixed once in the constructor; because the switch has a default branch, values such as 1, 7
     * or -1 all select the outlined call.
     */
    public final int variant;
    public final Modifier modifier;
    public final Painter shape;
    public final Color colors;
    public final String label;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final ButtonStyle style;
    public final CameraCleanup colorSet;
    public final ButtonSize sizeType;
    /**
     * Declared as Object so one class can carry either color-set type. The cast in invoke throws
     * ClassCastException when the type does not match the variant, for example a BorderColorSet
     * with variant 0.
     */
    public final Object payload;
    public final float width;
    public final float height;
    public final int changed;
    public final int changed2;
    public final int defaults;

    // Variant 0 carries a BackgroundColorSet payload, every other variant a BorderColorSet.
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                final Composer $composer = (Composer)composerArg;
                // The first mask gets bit 0 set before updating, the second is updated as stored,
                // and defaults passes through unchanged.
                int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                int changedFlags2 = ComposerHelpers.updateChangedFlags(this.changed2);
                float height = this.height;
                int defaults = this.defaults;

                app.filled.FilledActionButtonKt.FilledActionButton(modifier, shape, colors, label, enabled, onClick,
                        style, colorSet, sizeType, (BackgroundColorSet)payload,
                        width, height, $composer, changedFlags, changedFlags2, defaults);
                return Unit.INSTANCE;
            }
            default: {
                final Composer $composer = (Composer)composerArg;
                int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
                int changedFlags2 = ComposerHelpers.updateChangedFlags(this.changed2);
                float height = this.height;
                int defaults = this.defaults;
                app.outlined.OutlinedActionButtonKt.OutlinedActionButton(modifier, shape, colors, label, enabled, onClick, style,
                        colorSet, sizeType, (BorderColorSet)payload, width, height, $composer, changedFlags, changedFlags2, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * variant is the last constructor parameter even though it is the first field, so callers pass
     * it after the defaults mask.
     */
    public DispatchLambda(
        Modifier modifier, Painter shape, Color colors, String label, boolean enabled, Function0<Unit> onClick, ButtonStyle style, CameraCleanup colorSet, ButtonSize sizeType, Object payload, float width, float height, int changed, int changed2, int defaults, int variant
    ) {
        this.variant = variant;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.style = style;
        this.colorSet = colorSet;
        this.sizeType = sizeType;
        this.payload = payload;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }
}
