package app.facetracking;

import kd.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend body that writes one showOnLoading value into the view model's state.
 */
public final class ShowOnLoadingUpdate extends Kc.i implements Function2 {

    public final FaceTrackingViewModel viewModel;
    public final boolean showOnLoading;

    public ShowOnLoadingUpdate(FaceTrackingViewModel faceTrackingViewModel,
        boolean showOnLoading,
                        Ic.b_2 continuation) {
        super(2, continuation);
        this.viewModel = faceTrackingViewModel;
        this.showOnLoading = showOnLoading;
    }

    @Override
    public final Ic.b_2 create(Object obj, Ic.b_2 continuation) {
        // The flag given at construction is the one applied; obj is ignored.
        return new ShowOnLoadingUpdate(viewModel, showOnLoading, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowOnLoadingUpdate) create(obj,
                (Ic.b_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D.e_2.T(obj);
        d0_2 stateFlow = viewModel.mutableState;
        // Only the loading flag changes; the other fields are kept.
        UnityState newState = UnityState.copy$default((UnityState) stateFlow.getValue(), false, showOnLoading, false, 5);
        stateFlow.k(null, newState);
        return Unit.INSTANCE;
    }
}
