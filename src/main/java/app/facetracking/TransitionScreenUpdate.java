/*
 * A two-argument suspend lambda that writes one boolean into the isOnTransitionScreen field of the
 * view model's UnityState flow. The value is fixed when the lambda is constructed, and the first
 * argument passed to create or invoke is ignored.
 */
package app.facetracking;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitionScreenUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FaceTrackingViewModel viewModel;
    public final boolean onTransitionScreen;

    public TransitionScreenUpdate(FaceTrackingViewModel faceTrackingViewModel,
                           boolean newState,
                           Continuation continuation) {
        super(2, continuation);
        this.viewModel = faceTrackingViewModel;
        this.onTransitionScreen = newState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TransitionScreenUpdate(viewModel, onTransitionScreen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TransitionScreenUpdate) create(obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = viewModel.mutableState;
        // Only the transition screen flag changes; the other fields are kept.
        UnityState newState = UnityState.copy$default((UnityState) stateFlow.getValue(), false,
            false, onTransitionScreen, 3);
        // Because StateFlow compares with UnityState.equals, an unchanged flag produces no
        // emission.
        stateFlow.setValue(newState);
        return Unit.INSTANCE;
    }
}
