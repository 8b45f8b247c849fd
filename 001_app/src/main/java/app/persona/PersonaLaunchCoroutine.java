package app.persona;

import com.fenvivia.avvy.PersonaActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t0.I2_2;

/**
 * Start-up coroutine. Each create copies the five captured values into a new instance, and
 * invokeSuspend starts the child coroutines.
 */
public final class PersonaLaunchCoroutine extends Kc.i implements Function2 {
    public Object scope;
    public final I2_2 $hostState;
    public final PersonaActivity this$0;
    public final d.h_2 $launcher;
    public final T3.F_2 $navigator;
    public final d.h_2 $notificationLauncher;

    public PersonaLaunchCoroutine(I2_2 hostState, PersonaActivity personaActivity, d.h_2 launcher, T3.F_2 navigator, d.h_2 notificationLauncher, Ic.b_2 continuation) {
        super(2, continuation);
        this.$hostState = hostState;
        this.this$0 = personaActivity;
        this.$launcher = launcher;
        this.$navigator = navigator;
        this.$notificationLauncher = notificationLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersonaLaunchCoroutine) create((hd.F_2) obj, (Ic.b_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Ic.b_2 create(Object value, Ic.b_2 completion) {
        I2_2 hostState = this.$hostState;
        PersonaActivity personaActivity = this.this$0;
        d.h_2 launcher = this.$launcher;
        T3.F_2 navigator = this.$navigator;
        d.h_2 notificationLauncher = this.$notificationLauncher;
        PersonaLaunchCoroutine personaLaunchCoroutine = new PersonaLaunchCoroutine(hostState, personaActivity, launcher, navigator, notificationLauncher, completion);
        // invokeSuspend reads this scope, so create must set it before the body runs.
        personaLaunchCoroutine.scope = value;
        return personaLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Jc.a_2 coroutineSingletons = Jc.a_2.COROUTINE_SUSPENDED;
        D.e_2.T(obj);
        hd.F_2 coroutineScope = (hd.F_2) this.scope;
        // Four coroutines are handed to the received scope in this order. None of their results is
        // awaited here, so their start order says nothing about their finish order.
        hd.I_2.A(coroutineScope, null, null, new CollectorStarter(this.$hostState, null), 3);
        hd.I_2.A(coroutineScope, null, null, new InitialRouteLoader(this.this$0, this.$launcher, this.$navigator, null), 3);
        hd.I_2.A(coroutineScope, null, null, new EventBusSubscriber(this.this$0, this.$notificationLauncher, null), 3);
        hd.I_2.A(coroutineScope, null, null, new GlobalEventCollector(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
