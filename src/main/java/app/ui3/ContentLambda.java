/*
 * Invoking this casts the first argument to a Composer and calls renderButton on the stored owner
 * with the other stored values. changedArg is never read. The constructor takes the owner first,
 * but the owner is the receiver of the call, not one of its arguments.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

/**
 * Holds every argument of one owner.renderButton call so that the call can be repeated with the
 * same values.
 */
public final class ContentLambda implements Function2 {
    public final Large item;
    public final String label;
    public final Function0<Unit> onClick;
    public final Painter shape;
    /**
     * The receiver of every replayed call. The same owner is used on each invocation.
     */
    public final ButtonRenderer owner;
    public final boolean enabled;
    public final Color colors;
    public final int changed;
    public final int defaults;

    public ContentLambda(
        ButtonRenderer $owner, Large item, String label, Function0<Unit> onClick, Painter shape, Color colors, boolean enabled, int changed, int defaults
    ) {
        this.owner = $owner;
        this.item = item;
        this.label = label;
        this.onClick = onClick;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final Composer $composer = (Composer)composerArg;
        // changed | 1 sets the lowest bit before updateChangedFlags. For example, a stored 6
        // becomes 7, and a stored 7 stays 7.
        int changedFlags = ComposerHelpers.updateChangedFlags(this.changed | 1);
        Large item = this.item;
        boolean enabled = this.enabled;
        // Unlike changed, defaults goes to renderButton unchanged.
        int defaults = this.defaults;
        // The Composer is inserted between enabled and the two flag words, matching the order of
        // the constructor's remaining parameters.
        owner.renderButton(item, label, onClick, shape, colors, enabled, $composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
