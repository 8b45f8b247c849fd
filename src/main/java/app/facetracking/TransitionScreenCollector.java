/*
 * Runs once per transition flag. create unboxes the Boolean into a new instance, and invokeSuspend
 * launches a TransitionScreenUpdate carrying that flag in viewModelScope. The call then returns
 * Unit without waiting, and the update writes the view model's state later.
 */
package app.facetracking;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives each transition flag and hands it to a separate TransitionScreenUpdate.
 */
public final class TransitionScreenCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only in create; an instance built by the constructor alone holds false.
     */
    public boolean value;
    public final FaceTrackingViewModel viewModel;

    public TransitionScreenCollector(FaceTrackingViewModel faceTrackingViewModel,
                              Continuation continuation) {
        super(2, continuation);
        this.viewModel = faceTrackingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each value, so two emissions never share the stored flag.
        TransitionScreenCollector transitionScreenCollector = new TransitionScreenCollector(viewModel, continuation);
        // A null value throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        transitionScreenCollector.value = (boolean) obj;
        return transitionScreenCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the flag and obj2 the caller's continuation.
        return ((TransitionScreenCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Read into a local so the launched update carries this emission's flag.
        boolean value = this.value;
        // Tied to viewModelScope, so it is cancelled with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new TransitionScreenUpdate(viewModel, value, null));
        // Returns before the state write, so the state can still hold the old flag at this point.
        return Unit.INSTANCE;
    }
}
