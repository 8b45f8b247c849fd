/*
 * Turns a fixed choice of coroutine body into a no-argument callback. The constructor stores a
 * scope, an event bus and a kind, and each invoke() builds the body for that kind around the bus
 * and hands it, with the scope, to hd.I_2.A. invoke() returns Unit as soon as that call returns,
 * without waiting on the body's result.
 */
package app.persona;

import events.GlobalEventBus;
import app.launch.DispatchAltEventCoroutineKt;
import app.launch.DispatchEventCoroutineKt;
import app.launch.ObserveFirstStateContinuationKt;
import app.launch.ObserveSecondStateContinuationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLauncher implements Function0<Unit> {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final GlobalEventBus eventBus;

    public CoroutineLauncher(kotlinx.coroutines.CoroutineScope coroutineScope, GlobalEventBus globalEventBus, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.eventBus = globalEventBus;
    }

    @Override
    public final Unit invoke() {
        // Kinds 0 to 3 build a new coroutine object on each call, and 4 and 5 take one from a
        // factory function. Kind 6 and every other value, negatives included, pass a lambda that
        // ignores its scope argument and forwards only the bus and the continuation.
        switch (kind) {
            case 0:
                hd.I_2.A(this.scope, null, null, new ClearSessionCoroutine(this.eventBus), 3);
                return Unit.INSTANCE;
            case 1:
                hd.I_2.A(this.scope, null, null, new RefreshSessionCoroutine(this.eventBus), 3);
                return Unit.INSTANCE;
            case 2:
                hd.I_2.A(this.scope, null, null, new ClearCacheCoroutine(this.eventBus), 3);
                return Unit.INSTANCE;
            case 3:
                hd.I_2.A(this.scope, null, null, new RefreshCacheCoroutine(this.eventBus), 3);
                return Unit.INSTANCE;
            case 4:
                hd.I_2.A(this.scope, null, null, DispatchEventCoroutineKt.dispatchOtherEvent(this.eventBus), 3);
                return Unit.INSTANCE;
            case 5:
                hd.I_2.A(this.scope, null, null, DispatchAltEventCoroutineKt.dispatchDismissEvent(this.eventBus), 3);
                return Unit.INSTANCE;
            case 6:
                hd.I_2.A(this.scope, null, null, (scope, continuation) -> ObserveFirstStateContinuationKt.ObserveFirstStateContinuation(this.eventBus, continuation), 3);
                return Unit.INSTANCE;
            default:
                hd.I_2.A(this.scope, null, null, (scope, continuation) -> ObserveSecondStateContinuationKt.ObserveSecondStateContinuation(this.eventBus, continuation), 3);
                return Unit.INSTANCE;
        }
    }
}
