package app.facetracking;

import androidx.lifecycle.ViewModelKt;

import com.fenvivia.avvy.core.bridge_codegen.DisplayType;
import com.fenvivia.avvy.core.bridge_codegen.ScreenInfo;

import hd.I_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sends the stored display type and screen info again, with the final flag true. It only does so
 * when both are known.
 */
public final class ScreenInfoCollector extends Kc.i implements Function1 {

    public final FaceTrackingViewModel viewModel;

    public ScreenInfoCollector(FaceTrackingViewModel faceTrackingViewModel,
                        Ic.b_2 continuation) {
        super(1, continuation);
        this.viewModel = faceTrackingViewModel;
    }

    @Override
    public final Ic.b_2 create(Ic.b_2 continuation) {
        return new ScreenInfoCollector(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ScreenInfoCollector) create((Ic.b_2) obj))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D.e_2.T(obj);
        FaceTrackingViewModel model = viewModel;
        DisplayType previousDisplayType = model.previousDisplayType;
        // With an UNKNOWN display type or a null screenInfo, nothing is started.
        if (previousDisplayType != DisplayType.UNKNOWN) {
            ScreenInfo screenInfo = model.screenInfo;
            if (screenInfo != null) {
                model.previousDisplayType = previousDisplayType;
                model.screenInfo = screenInfo;
                // The values are passed as locals, so the update gets this pair even if the fields
                // change afterwards.
                I_2.A(ViewModelKt.getViewModelScope(model),
                    null, null,
                    new DisplayUpdateCoroutine(model, previousDisplayType, screenInfo, true, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
