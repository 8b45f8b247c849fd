/*
 * Turns a one-argument Boolean callback into a no-argument Function0 whose Boolean is fixed by an
 * int chosen at construction.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanInvoker implements Function0 {
    public final int value;
    /**
     * The callback's result is discarded; invoke returns Unit.INSTANCE on both paths.
     */
    public final Function1<? super Boolean, Unit> callback;

    public BooleanInvoker(int value, Function1 callback) {
        this.value = value;
        this.callback = callback;
    }

    // Variant 0 reports false, every other variant reports true.
    @Override
    public Object invoke() {
        switch (this.value) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
