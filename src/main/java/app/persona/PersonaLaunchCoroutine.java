/*
 * Fans one coroutine scope out into four independent child coroutines. A CollectorStarter gets the
 * snackbar host state. An InitialRouteLoader gets the activity, the first launcher and the
 * navigation controller. An EventBusSubscriber gets the activity and the notification launcher,
 * and a GlobalEventCollector gets the activity. The scope arrives through invoke, which casts its
 * first argument to CoroutineScope and passes it to create; invokeSuspend reads it back from the
 * new instance and launches the children on it.
 */
package app.persona;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material3.SnackbarHostState;
import androidx.navigation.NavHostController;

import com.fenvivia.avvy.PersonaActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Start-up coroutine. Each create copies the five captured values into a new instance, and
 * invokeSuspend starts the child coroutines.
 */
public final class PersonaLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create sets it; the five captured fields are final and copied unchanged.
     */
    public Object scope;
    public final SnackbarHostState $hostState;
    public final PersonaActivity this$0;
    public final ActivityResultLauncher $launcher;
    public final NavHostController $navigator;
    public final ActivityResultLauncher $notificationLauncher;

    public PersonaLaunchCoroutine(SnackbarHostState hostState, PersonaActivity personaActivity, ActivityResultLauncher launcher, NavHostController navigator, ActivityResultLauncher notificationLauncher, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.$hostState = hostState;
        this.this$0 = personaActivity;
        this.$launcher = launcher;
        this.$navigator = navigator;
        this.$notificationLauncher = notificationLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is only a template: invoke always runs a new instance, so it can be invoked
        // again.
        return ((PersonaLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SnackbarHostState hostState = this.$hostState;
        PersonaActivity personaActivity = this.this$0;
        ActivityResultLauncher launcher = this.$launcher;
        NavHostController navigator = this.$navigator;
        ActivityResultLauncher notificationLauncher = this.$notificationLauncher;
        PersonaLaunchCoroutine personaLaunchCoroutine = new PersonaLaunchCoroutine(hostState, personaActivity, launcher, navigator, notificationLauncher, completion);
        // invokeSuspend reads this scope, so create must set it before the body runs.
        personaLaunchCoroutine.scope = value;
        return personaLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before any child is started.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Four coroutines are handed to the received scope in this order. None of their results is
        // awaited here, so their start order says nothing about their finish order.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CollectorStarter(this.$hostState).start(continuation));
        // EmptyCoroutineContext adds nothing, so each child runs in the received scope's own
        // context, and CoroutineStart.DEFAULT schedules it at once rather than lazily.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new InitialRouteLoader(this.this$0, this.$launcher, this.$navigator).load(continuation));
        // The lambdas read the captured fields when they run, not at launch, but the fields are
        // final, so the values are the same either way.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new EventBusSubscriber(this.this$0, this.$notificationLauncher).subscribe(continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GlobalEventCollector(this.this$0).collect(continuation));
        return Unit.INSTANCE;
    }
}
