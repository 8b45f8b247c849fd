/*
 * Replays a stored BundleCompat.InputField call. Each of its twelve argument fields is set once in
 * the constructor, and invoke forwards them in constructor order with the Composer from the first
 * argument and freshly updated change masks. Because nothing changes between calls, repeated
 * invocations hand InputField the same inputs.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compat.BundleCompat;
import graphics.Color2;
import painting.Painter;
import runtime.Composer;
import runtime.ComposerHelpers;
import unit.Dp;

public final class InputFieldLambda implements Function2 {
    public final boolean enabled;
    public final String text;
    public final String label;
    /**
     * Typed FixedHeight despite its name; it is passed straight to InputField in the fourth
     * position.
     */
    public final FixedHeight colorSet;
    /**
     * Not called in this class; it is only handed on to InputField.
     */
    public final Function1<? super String, Unit> onValueChange;
    public final boolean singleLine;
    public final Painter textFieldColors;
    public final Painter borderColors;
    public final Color2 shape;
    public final Color2 colors;
    public final Dp textStyle;
    public final float size;
    public final int changed;
    public final int changed2;
    public final int defaults;

    public InputFieldLambda(
        boolean enabled, String text, String label, FixedHeight colorSet, Function1<? super String, Unit> onValueChange, boolean singleLine, Painter textFieldColors, Painter borderColors, Color2 shape, Color2 colors, Dp textStyle, float size, int changed, int changed2, int defaults
    ) {
        this.enabled = enabled;
        this.text = text;
        this.label = label;
        this.colorSet = colorSet;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.textFieldColors = textFieldColors;
        this.borderColors = borderColors;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
        this.size = size;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final Composer $composer = (Composer)composerArg;
        // Only the first mask gets bit 0 set, and defaults skips updateChangedFlags entirely.
        int changedFlags = ComposerHelpers.updateChangedFlags(changed | 1);
        int changedFlags2 = ComposerHelpers.updateChangedFlags(this.changed2);

        final FixedHeight colorSet = this.colorSet;
        float size = this.size;
        int defaults = this.defaults;

        // Argument order must follow InputField's parameter list exactly, since several neighbours
        // share a type: two Painters, two Color2s, two Strings and two booleans.
        BundleCompat.InputField(enabled, text, label, colorSet, onValueChange,
                singleLine, textFieldColors, borderColors, shape, colors,
                textStyle, size, $composer, changedFlags, changedFlags2, defaults);
        return Unit.INSTANCE;
    }
}
