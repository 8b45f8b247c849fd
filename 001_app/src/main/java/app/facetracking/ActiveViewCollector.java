package app.facetracking;

import androidx.lifecycle.ViewModelKt;

import hd.I_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes no value. Each call starts a fresh ActiveViewUpdate in viewModelScope.
 */
public final class ActiveViewCollector extends Kc.i implements Function1 {

    public final FaceTrackingViewModel viewModel;

    public ActiveViewCollector(FaceTrackingViewModel faceTrackingViewModel, Ic.b_2 continuation) {
        super(1, continuation);
        this.viewModel = faceTrackingViewModel;
    }

    @Override
    public final Ic.b_2 create(Ic.b_2 continuation) {
        return new ActiveViewCollector(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ActiveViewCollector) create((Ic.b_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D.e_2.T(obj);
        // The display type is read when the update runs, not when this collector is called.
        I_2.A(ViewModelKt.getViewModelScope(viewModel),
            null, null, new ActiveViewUpdate(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
