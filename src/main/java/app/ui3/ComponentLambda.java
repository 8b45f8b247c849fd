/*
 * Invoking this casts the first argument to a Composer and calls IconButton.render with the values
 * stored at construction. changedArg is never read, so the replay depends only on the stored
 * fields.
 */
package app.ui3;

import buttons.IconButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

/**
 * Holds every argument of one IconButton.render call so that the call can be repeated unchanged.
 */
public final class ComponentLambda implements Function2 {
    public final Modifier modifier;
    public final Painter shape;
    public final Function0<Unit> onClick;
    public final boolean enabled;
    public final float size;
    public final int changed;
    public final int defaults;

    public ComponentLambda(
        Modifier modifier, Painter shape, Function0<Unit> onClick, boolean enabled, float size, int changed, int defaults
    ) {
        this.modifier = modifier;
        this.shape = shape;
        this.onClick = onClick;
        this.enabled = enabled;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        final Composer $composer = (Composer)composerArg;
        // The stored changed word gets its lowest bit forced on before updateChangedFlags. For
        // example, a stored 4 is passed in as 5.
        int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
        float size = this.size;
        // defaults is passed through as stored, with no bit changed.
        int defaults = this.defaults;
        IconButton.render(modifier, shape, onClick, enabled, size, $composer, changedFlags, defaults);
        // Function2 must return an object, so the call's result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
