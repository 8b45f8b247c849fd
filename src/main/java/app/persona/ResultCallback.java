/*
 * Adapts one-argument callbacks to waiting coroutines or a mutable holder, chosen by kind. Kinds 0
 * to 2 resume the stored CancellableContinuation with the callback's value. The no-argument
 * constructor gives kind 3, which copies a Boolean into its target.
 */
package app.persona;

import app.coin.HomeDisplayContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class ResultCallback implements Function1 {
    public final int kind;
    // Kind 3 is created empty; its target is set later.
    public Object target;

    public ResultCallback() {
        this.kind = 3;
    }

    public ResultCallback(CancellableContinuation continuation, int i) {
        this.kind = i;
        this.target = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                Function1 onCancel = StatusContentLambda.cancelHandler;
                ((CancellableContinuation) this.target).resume(Boolean.valueOf(zBooleanValue), onCancel);
                return Unit.INSTANCE;
            case 1:
                int iIntValue = ((Number) obj).intValue();
                HomeDisplayContent handler = HomeDisplayContent.IGNORE_ERROR;
                ((CancellableContinuation) this.target).resume(Integer.valueOf(iIntValue), handler);
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                kotlin.Result.Companion obj2 = kotlin.Result.Companion;
                Unit obj3 = Unit.INSTANCE;
                ((CancellableContinuation) this.target).resumeWith(obj3);
                return obj3;
            default:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                b1.z_2 holder = (b1.z_2) this.target;
                // A null target, as the no-argument constructor leaves it until set, makes this a
                // no-op.
                if (holder != null) {
                    holder.d = zBooleanValue2;
                }
                return Unit.INSTANCE;
        }
    }
}
