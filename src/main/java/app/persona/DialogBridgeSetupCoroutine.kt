/*
 * When invoked, points UaaLDialogBridge's open and close callbacks at new ShowDialogHandler and
 * DismissDialogHandler instances, so later bridge dialog requests reach those handlers.
 */
package app.persona

import app.display.DialogServices
import app.display.DismissDialogHandler
import app.display.ShowDialogHandler
import com.fenvivia.avvy.core.bridge_codegen.UaaLDialogBridge

class DialogBridgeSetupCoroutine(private val owner: MainViewModel) {
    suspend operator fun invoke() {
        val drawerExtensions = owner.dialogManager as DialogServices
        UaaLDialogBridge.onOpenDialog = ShowDialogHandler()::invoke
        UaaLDialogBridge.onCloseDialog = DismissDialogHandler()::invoke
    }
}
