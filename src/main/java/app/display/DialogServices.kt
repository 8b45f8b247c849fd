package app.display

import com.fenvivia.avvy.core.bridge_codegen.UaaLButtonStyle
import com.fenvivia.avvy.core.bridge_codegen.UaaLDialogBridge
import com.fenvivia.avvy.core.bridge_codegen.UaaLDialogResult
import com.fenvivia.avvy.core.bridge_codegen.UaaLDialogResultStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ui.dialog.ButtonStyle
import ui.dialog.DialogParameter

/**
 * The UaaL dialog manager: carries Unity's open and close requests to DialogViewModel, and the
 * dialog's result back to Unity through UaaLDialogBridge.
 */
object DialogServices : LocalConfig {
    val dialogService = MutableSharedFlow<DialogParameter>()
    val dismissService = MutableSharedFlow<String>()
    val openRequests = dialogService.asSharedFlow()
    val closeRequests = dismissService.asSharedFlow()

    /**
     * Unity's button styles that the app draws, each as the ButtonStyle of the same name.
     */
    val buttonStyles = mapOf(
        UaaLButtonStyle.PRIMARY_LG to ButtonStyle.PRIMARY_LG,
        UaaLButtonStyle.OUTLINE_LG to ButtonStyle.OUTLINE_LG,
    )

    override suspend fun sendDialogResult(instanceId: String, status: UaaLDialogResultStatus, buttonId: Int) {
        UaaLDialogBridge.didCloseDialog(UaaLDialogResult(instanceId, status, buttonId))
    }
}
