/*
 * Captured composable call that a composer can re-run: invoke picks one of three target functions
 * by kind and passes each the stored action plus a flags value derived from changedFlags.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import x0.b_2;
import x0.m_2;

import app.base.AppUtils;
import app.ui.common.UiHelpersKt;
import app.avatar.tasks.LazyMeasureUtils;

public final class ActionLambda implements Function2 {

    public final Function0 action;
    public final int changedFlags;
    public final int kind;

    public ActionLambda(int changedFlags, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind 0 calls AppUtils.ActionScreen, 1 calls UiHelpersKt.ActionRow, and every other value
        // falls to LazyMeasureUtils.TaskContent.
        switch(this.kind) {
            case 0: {
                m_2 composer = (m_2) composerArg;
                ((Integer) changedArg).intValue();
                // The stored flags always get their lowest bit set before b_2.E; for example
                // changedFlags 6 becomes 7.
                int changed = b_2.E(this.changedFlags | 1);
                AppUtils.ActionScreen(this.action, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                m_2 composer = (m_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = b_2.E(this.changedFlags | 1);
                UiHelpersKt.ActionRow(this.action, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                m_2 composer = (m_2) composerArg;
                ((Integer) changedArg).intValue();
                int changed = b_2.E(this.changedFlags | 1);
                LazyMeasureUtils.TaskContent(this.action, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
