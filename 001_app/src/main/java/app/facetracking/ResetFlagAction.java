package app.facetracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tracking.FaceTrackingService;

/**
 * Clears the static FaceTrackingService.isActive flag, which is shared and not held per view
 * model.
 */
public final class ResetFlagAction extends Kc.i implements Function1 {

    public final FaceTrackingViewModel viewModel;

    public ResetFlagAction(FaceTrackingViewModel faceTrackingViewModel,
                    Ic.b_2 continuation) {
        super(1, continuation);
        this.viewModel = faceTrackingViewModel;
    }

    @Override
    public final Ic.b_2 create(Ic.b_2 continuation) {
        return new ResetFlagAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ResetFlagAction) create((Ic.b_2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D.e_2.T(obj);
        // Throws NullPointerException when the view model has no service, leaving the flag set.
        viewModel.faceTrackingService.getClass();
        FaceTrackingService.isActive = false;
        return Unit.INSTANCE;
    }
}
