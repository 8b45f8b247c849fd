/*
 * A one-argument suspend lambda that runs to completion without suspending and resets the shared
 * calibration flag to false. create binds the same view model to a fresh continuation, and invoke
 * chains create and invokeSuspend so each call runs on its own instance.
 */
package app.facetracking;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.calibration.FaceCalibration;

/**
 * Clears the static FaceCalibration.isCalibrated flag, which is shared and not held per view
 * model, so the next tracked pose becomes the neutral one.
 */
public final class ResetFlagAction extends SuspendLambda implements Function1<Object, Object> {

    public final FaceTrackingViewModel viewModel;

    public ResetFlagAction(FaceTrackingViewModel faceTrackingViewModel,
                    Continuation continuation) {
        super(1, continuation);
        this.viewModel = faceTrackingViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ResetFlagAction(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ResetFlagAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result carries a failure, so the flag is left untouched in
        // that case.
        ResultKt.throwOnFailure(obj);
        // Dereferences the service field, so a null service throws NullPointerException before the
        // flag is cleared.
        viewModel.faceTrackingService.getClass();
        FaceCalibration.INSTANCE.setCalibrated(false);
        return Unit.INSTANCE;
    }
}
