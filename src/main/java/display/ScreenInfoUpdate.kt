package display

import app.facetracking.FaceTrackingViewModel
import app.facetracking.updateDisplay
import com.fenvivia.avvy.core.bridge_codegen.DisplayType
import com.fenvivia.avvy.core.bridge_codegen.ScreenInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that hands the captured display type and screen info to updateDisplay; the
 * last argument is the continuation slot and is not read.
 */
class ScreenInfoUpdate(
    val viewModel: FaceTrackingViewModel,
    val displayType: DisplayType,
    val screenInfo: ScreenInfo,
    val startApp: Boolean,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        updateDisplay(viewModel, displayType, screenInfo, startApp)
}
