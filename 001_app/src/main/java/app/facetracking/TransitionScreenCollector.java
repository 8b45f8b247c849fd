package app.facetracking;

import androidx.lifecycle.ViewModelKt;

import hd.I_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives each transition flag and hands it to a separate TransitionScreenUpdate.
 */
public final class TransitionScreenCollector extends Kc.i implements Function2 {

    public boolean value;
    public final FaceTrackingViewModel viewModel;

    public TransitionScreenCollector(FaceTrackingViewModel faceTrackingViewModel,
                              Ic.b_2 continuation) {
        super(2, continuation);
        this.viewModel = faceTrackingViewModel;
    }

    @Override
    public final Ic.b_2 create(Object obj, Ic.b_2 continuation) {
        TransitionScreenCollector transitionScreenCollector = new TransitionScreenCollector(viewModel, continuation);
        // A null value throws NullPointerException on unboxing, and a non-Boolean throws
        // ClassCastException.
        transitionScreenCollector.value = (boolean) obj;
        return transitionScreenCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TransitionScreenCollector) create(obj, (Ic.b_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D.e_2.T(obj);
        boolean value = this.value;
        // Tied to viewModelScope, so it is cancelled with the view model.
        I_2.A(ViewModelKt.getViewModelScope(viewModel), null, null,
            new TransitionScreenUpdate(viewModel, value, null), 3);
        return Unit.INSTANCE;
    }
}
