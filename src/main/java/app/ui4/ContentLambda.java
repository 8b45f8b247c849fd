/*
 * Re-invokable call to SettingsItems.DetailedItem: the constructor captures the callback, both
 * booleans, title, subtitle, style and two flag ints, and invoke replays them with the composer it
 * is given.
 */
package app.ui4;

import F0.e_2;

import app.components.SettingsItems;

import x0.b_2;
import x0.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final Function0 callback;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final boolean selected;
    public final String subtitle;
    public final e_2 style;
    public final String title;

    public ContentLambda(Function0 callback, boolean enabled, boolean selected, String title, String subtitle, e_2 style, int changedFlags, int defaultFlags) {
        this.callback = callback;
        this.enabled = enabled;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only changedFlags is altered, with its low bit set; defaultFlags passes through
        // unchanged as the last argument.
        int changed = b_2.E(this.changedFlags | 1);
        e_2 style = this.style;
        int defaults = this.defaultFlags;
        SettingsItems.DetailedItem(this.callback, this.enabled, this.selected, this.title, this.subtitle, style, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
