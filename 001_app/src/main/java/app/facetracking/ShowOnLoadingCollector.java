package app.facetracking;

import androidx.lifecycle.ViewModelKt;

import hd.I_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives each showOnLoading Boolean and hands it to a separate ShowOnLoadingUpdate.
 */
public final class ShowOnLoadingCollector extends Kc.i implements Function2 {

    public boolean value;
    public final FaceTrackingViewModel viewModel;

    public ShowOnLoadingCollector(FaceTrackingViewModel faceTrackingViewModel,
                           Ic.b_2 continuation) {
        super(2, continuation);
        this.viewModel = faceTrackingViewModel;
    }

    @Override
    public final Ic.b_2 create(Object obj, Ic.b_2 continuation) {
        ShowOnLoadingCollector showOnLoadingCollector = new ShowOnLoadingCollector(viewModel, continuation);
        // A null argument throws NullPointerException, and a non-Boolean throws
        // ClassCastException, before any state changes.
        showOnLoadingCollector.value = ((Boolean) obj).booleanValue();
        return showOnLoadingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowOnLoadingCollector) create(obj, (Ic.b_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D.e_2.T(obj);
        boolean value = this.value;
        // The update is tied to viewModelScope, which is cancelled when the view model is cleared.
        I_2.A(
            ViewModelKt.getViewModelScope(viewModel), null,
            null, new ShowOnLoadingUpdate(viewModel,
                value, null), 3);
        return Unit.INSTANCE;
    }
}
