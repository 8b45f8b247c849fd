/*
 * Coroutine body that shows or hides the system navigation bars through a
 * WindowInsetsControllerCompat, depending on the boolean captured at construction. invoke builds a
 * fresh copy through create and runs it at once with Unit as the result. Hiding also sets the bars
 * to reappear transiently on a swipe.
 */
package app.persona;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationBarVisibility extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean visible;
    public final WindowInsetsControllerCompat holder;

    public NavigationBarVisibility(boolean z, WindowInsetsControllerCompat insetsHolder, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.visible = z;
        this.holder = insetsHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The instance invoke is called on is never run itself, so it can be invoked again.
        return ((NavigationBarVisibility) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores its value argument; the new instance copies visible and holder.
        boolean z = this.visible;
        WindowInsetsControllerCompat insetsHolder = this.holder;
        return new NavigationBarVisibility(z, insetsHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends and finishes in one step.
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before any window change is made.
        ResultKt.throwOnFailure(obj);
        boolean show = this.visible;
        WindowInsetsControllerCompat insetsHolder = this.holder;
        // A null holder makes both branches do nothing.
        if (show) {
            if (insetsHolder != null) {
                // Only the navigation bars are targeted; the status bar is left as it is.
                int navigationBars = WindowInsetsCompat.Type.navigationBars();
                insetsHolder.show(navigationBars);
            }
        } else {
            // When hiding, hide runs before setSystemBarsBehavior; keep that order.
            if (insetsHolder != null) {
                int navigationBars = WindowInsetsCompat.Type.navigationBars();
                insetsHolder.hide(navigationBars);
            }
            if (insetsHolder != null) {
                // With this behaviour, a swipe from the screen edge shows the hidden bars only for
                // a while, not for good.
                insetsHolder.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }
        return Unit.INSTANCE;
    }
}
