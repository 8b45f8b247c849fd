/*
 * Sets the third UnityState flag to true, runs the display controller with the display type, a
 * language header from AppContext(14), the screen info and the start flag, and then clears that
 * flag while keeping the other two flags.
 */
package app.facetracking

import app.display.DisplayController
import com.fenvivia.avvy.core.bridge_codegen.DisplayType
import com.fenvivia.avvy.core.bridge_codegen.ScreenInfo

suspend fun updateDisplay(
    viewModel: FaceTrackingViewModel,
    displayType: DisplayType,
    screenInfo: ScreenInfo,
    startApp: Boolean
) {
    val mutableState = viewModel.mutableState
    val pIsShowOnLoading = mutableState.value
    mutableState.value = UnityState(pIsShowOnLoading.isActiveView, pIsShowOnLoading.isShowOnLoading, true)
    val context = appinfo.AppContext(14).languageHeader()
    (viewModel.displayController as DisplayController)(displayType, context, screenInfo, startApp)
    // The state is read again after the call, so any other flags changed while the controller ran
    // are kept.
    val pIsShowOnLoading2 = mutableState.value
    mutableState.value = UnityState(pIsShowOnLoading2.isActiveView, pIsShowOnLoading2.isShowOnLoading, false)
}
