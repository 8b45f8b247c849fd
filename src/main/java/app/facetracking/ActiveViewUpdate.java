/*
 * Launched by ActiveViewCollector, this two-argument suspend lambda reads the view model's
 * displayType once, when it runs. It maps that type to one startCamera call with true or false.
 * The body never suspends and returns Unit.
 */
package app.facetracking;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Turns the camera on or off from the view model's display type at the time it runs. Its argument
 * is ignored.
 */
public final class ActiveViewUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FaceTrackingViewModel viewModel;

    public ActiveViewUpdate(FaceTrackingViewModel faceTrackingViewModel,
                     Continuation continuation) {
        super(2, continuation);
        this.viewModel = faceTrackingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // obj is not used, so every copy depends only on the view model.
        return new ActiveViewUpdate(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is the caller's continuation, and Unit stands in as the first resume value.
        return ((ActiveViewUpdate) create(obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the home and streamer displays run the camera.
        switch (viewModel.displayType) {
            case UNKNOWN:
            case SUSPEND_DISPLAY:
            case AVATAR_EDIT_DISPLAY:
            case AUDIENCE_DISPLAY:
            case AVATAR_PHOTO_SHOOT_DISPLAY:
            case AVATAR_ITEM_SHOP_DISPLAY:
            case AVATAR_PROFILE_PHOTO_SHOOT_DISPLAY:
            case AVATAR_ONBOARDING_PHOTO_SHOOT_DISPLAY:
                // For example, AUDIENCE_DISPLAY lands here and calls startCamera(false).
                viewModel.startCamera(false);
                break;
            case HOME_DISPLAY:
            case STREAMER_DISPLAY:
                viewModel.startCamera(true);
                break;
            // Reached only by an enum value missing from both lists above, so adding a display
            // type without a case makes this throw instead of leaving the camera as it was.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
