package app.persona;

import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationBarVisibility extends Kc.i implements Function2 {
    public final boolean visible;
    public final Q8.o_2 holder;

    public NavigationBarVisibility(boolean z, Q8.o_2 insetsHolder, Ic.b_2 continuation) {
        super(2, continuation);
        this.visible = z;
        this.holder = insetsHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigationBarVisibility) create((hd.F_2) obj, (Ic.b_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Ic.b_2 create(Object value, Ic.b_2 completion) {
        // create ignores its value argument; the new instance copies visible and holder.
        boolean z = this.visible;
        Q8.o_2 insetsHolder = this.holder;
        return new NavigationBarVisibility(z, insetsHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends and finishes in one step.
        Jc.a_2 coroutineSingletons = Jc.a_2.COROUTINE_SUSPENDED;
        D.e_2.T(obj);
        boolean show = this.visible;
        Q8.o_2 insetsHolder = this.holder;
        // A null holder makes both branches do nothing.
        if (show) {
            if (insetsHolder != null) {
                int navigationBars = WindowInsetsCompat.Type.navigationBars();
                ((A.e_2) insetsHolder.a).C(navigationBars);
            }
        } else {
            // When hiding, s() runs before B(); keep that order.
            if (insetsHolder != null) {
                int navigationBars = WindowInsetsCompat.Type.navigationBars();
                ((A.e_2) insetsHolder.a).s(navigationBars);
            }
            if (insetsHolder != null) {
                ((A.e_2) insetsHolder.a).B();
            }
        }
        return Unit.INSTANCE;
    }
}
