/*
 * A one-argument suspend lambda that resends the view model's last reported display type and
 * screen info, but only once both are known. It does the resend by launching a ScreenInfoUpdate
 * coroutine in the view model's scope and then returns Unit at once, so it never waits for that
 * update.
 */
package app.facetracking;

import androidx.lifecycle.ViewModelKt;

import com.fenvivia.avvy.core.bridge_codegen.DisplayType;
import com.fenvivia.avvy.core.bridge_codegen.ScreenInfo;
import display.ScreenInfoUpdate;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenInfoCollector extends SuspendLambda implements Function1<Object, Object> {

    public final FaceTrackingViewModel viewModel;

    public ScreenInfoCollector(FaceTrackingViewModel faceTrackingViewModel,
                        Continuation continuation) {
        super(1, continuation);
        this.viewModel = faceTrackingViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ScreenInfoCollector(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ScreenInfoCollector) create((Continuation) obj))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FaceTrackingViewModel model = viewModel;
        DisplayType previousDisplayType = model.reportedDisplayType;
        // Example: with the type still UNKNOWN, or with screenInfo null, it returns Unit without
        // launching anything.
        if (previousDisplayType != DisplayType.UNKNOWN) {
            ScreenInfo screenInfo = model.screenInfo;
            if (screenInfo != null) {
                model.reportedDisplayType = previousDisplayType;
                model.screenInfo = screenInfo;
                // The launch is tied to the view model's scope, so the update is cancelled along
                // with the view model and may run after this lambda has returned.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ScreenInfoUpdate(model, previousDisplayType, screenInfo, true, null));
            }
        }
        return Unit.INSTANCE;
    }
}
