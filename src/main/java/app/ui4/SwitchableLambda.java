/*
 * Re-invokable call to one of two composables whose arguments share the same fields: kind 0
 * replays SettingsItems.LabeledItem and kind 1 replays PostCommentsUi.CommentFilters. The
 * constructor used fixes kind, and invoke casts content, label, leading and trailing back to the
 * types that constructor accepted.
 */
package app.ui4;

import java.util.List;

import F0.e_2;

import x0.b_2;
import x0.m_2;

import app.camera.ui.PostCommentsUi;
import app.components.SettingsItems;
import app.dranetra.ActionListener;
import app.dranetra.FilterMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda implements Function2 {

    public final Object content;
    public final int changedFlags;
    public final boolean enabled;
    public final int kind;
    public final Object label;
    public final Object leading;
    public final boolean selected;
    public final Object trailing;

    /**
     * Kind 0 constructor: content is the Function0 and label the String, with two e_2 slots for
     * leading and trailing.
     */
    public SwitchableLambda(Function0 content, boolean enabled, boolean selected, String label, e_2 leading, e_2 trailing, int changedFlags) {
        this.kind = 0;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 constructor: content holds a FilterMode, label and leading hold Lists, and trailing
     * an ActionListener.
     */
    public SwitchableLambda(FilterMode content, List label, boolean enabled, boolean selected, List leading, ActionListener trailing, int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.leading = leading;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                m_2 composer = (m_2) composerArg;
                ((Integer) changedArg).getClass();
                // The low bit of changedFlags is forced on before b_2.E in both kinds; for example
                // 0 becomes 1.
                int changed = b_2.E(this.changedFlags | 1);
                e_2 leading = (e_2) this.leading;
                e_2 trailing = (e_2) this.trailing;
                SettingsItems.LabeledItem(((Function0) this.content), this.enabled, this.selected, ((String) this.label), leading, trailing, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                m_2 composer = (m_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = b_2.E(this.changedFlags | 1);
                PostCommentsUi.CommentFilters(((FilterMode) this.content), ((List) this.label), this.enabled, this.selected, ((List) this.leading), ((ActionListener) this.trailing), composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
