package app.facetracking;

import kd.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend body that writes one onTransitionScreen value into the view model's state.
 */
public final class TransitionScreenUpdate extends Kc.i implements Function2 {

    public final FaceTrackingViewModel viewModel;
    public final boolean onTransitionScreen;

    public TransitionScreenUpdate(FaceTrackingViewModel faceTrackingViewModel,
                           boolean newState,
                           Ic.b_2 continuation) {
        super(2, continuation);
        this.viewModel = faceTrackingViewModel;
        this.onTransitionScreen = newState;
    }

    @Override
    public final Ic.b_2 create(Object obj, Ic.b_2 continuation) {
        // The flag given at construction is the one applied; obj is ignored.
        return new TransitionScreenUpdate(viewModel, onTransitionScreen, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TransitionScreenUpdate) create(obj,
                (Ic.b_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D.e_2.T(obj);
        d0_2 stateFlow = viewModel.mutableState;
        // Only the transition screen flag changes; the other fields are kept.
        UnityState newState = UnityState.copy$default((UnityState) stateFlow.getValue(), false,
            false, onTransitionScreen, 3);
        stateFlow.k(null, newState);
        return Unit.INSTANCE;
    }
}
