/*
 * On resumption, stores the incoming result, sets the top bit of suspendFlags, then calls
 * ReactionsKt.updateReaction again, passing itself as the continuation.
 */
package app.coroutine;

import app.util.ReactionsKt;

public final class StateMachineContinuation extends Kc.c_2 {
    public int spilledInt;
    public Object result;
    public int suspendFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= 0x80000000;
        return ReactionsKt.updateReaction(null, null, null, null, this);
    }

    public StateMachineContinuation(Ic.b_2 completion) {
        super(completion);
    }
}
