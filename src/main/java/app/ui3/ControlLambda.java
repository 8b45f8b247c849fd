/*
 * Replays a stored ActionButton call on demand. invoke casts its first argument to Composer and
 * rebuilds both change masks through ComposerHelpers.updateChangedFlags. It then forwards the
 * eleven stored values, the Composer, the two masks and defaults to ActionButtonKt.ActionButton.
 * All fields are final and set once, so every invocation repeats the call with identical inputs.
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
import androidx.compose.ui.unit.Dp;

/**
 * Holds every argument of one ActionButton call so that the call can be repeated with the same values.
 */
public final class ControlLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Function0<Unit> onClick;
    public final Painter shape;
    public final Color colors;
    public final boolean enabled;
    public final float size;
    public final ButtonStyle style;
    public final Dp padding;
    public final CameraCleanup backgroundColorSet;
    /**
     * Typed ButtonSize, the base of FixedHeight, LargeHeight and SmallHeight.
     */
    public final ButtonSize sizeType;
    /**
     * defaults is forwarded untouched, while the two change masks are passed through
     * updateChangedFlags before use.
     */
    public final int changed;
    public final int changed2;
    public final int defaults;

    /**
     * Parameter order differs from field declaration order: style and padding come before size
     * here, matching the order in which ActionButton receives them.
     */
    public ControlLambda(
        Modifier modifier, String text, Function0<Unit> onClick, Painter shape, Color colors, boolean enabled, ButtonStyle style, Dp padding, float size, CameraCleanup backgroundColorSet, ButtonSize sizeType, int changed, int changed2, int defaults
    ) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.style = style;
        this.padding = padding;
        this.size = size;
        this.backgroundColorSet = backgroundColorSet;
        this.sizeType = sizeType;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final Composer $composer = (Composer)composerArg;
        // Bit 0 is ORed into the first mask before it is updated; the second mask is updated
        // without that bit.
        int changedFlags = ComposerHelpers.updateChangedFlags(changed | 1);
        int changedFlags2 = ComposerHelpers.updateChangedFlags(this.changed2);
        ButtonSize sizeType = this.sizeType;
        int defaults = this.defaults;

        // Arguments are positional, so any change to ActionButton's parameter list must be
        // mirrored here, with the Composer placed after all values and before the three masks.
        app.components.ActionButtonKt.ActionButton(modifier, text, onClick,
                shape, colors, enabled, style, padding, size, backgroundColorSet,
                sizeType, $composer, changedFlags, changedFlags2, defaults);
        return Unit.INSTANCE;
    }
}
