/*
 * Holds the current dialog's parameter in a state flow. On creation it installs open and close
 * handlers on UaaLDialogBridge, then starts three collectors over DialogServices open requests,
 * close requests and EventEmitter events. Each collector is a DialogEventCollector given this
 * model and its own tag: 0, 1 or 2. dismiss and onButtonSelected report results through
 * uaalDialogManager.
 */
package dialog

import app.display.DialogServices
import app.display.DismissDialogHandler
import app.display.LocalConfig
import app.display.ShowDialogHandler

import app.ui4.EventEmitter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvivia.avvy.core.bridge_codegen.UaaLDialogBridge
import com.fenvivia.avvy.core.bridge_codegen.UaaLDialogResultStatus

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ui.dialog.DialogButtonData as DialogButton
import ui.dialog.DialogParameter

class DialogViewModel(
        val uaalDialogManager: LocalConfig,
        dialogEvent: EventEmitter) : ViewModel() {
    /**
     * Mutable source of truth, written by dismiss; dialogStateFlow exposes the same value
     * read-only.
     */
    val dialogState = MutableStateFlow(GlobalDialogState())
    val dialogStateFlow = dialogState.asStateFlow()

    init {
        viewModelScope.launch {
            // The handlers are assigned inside the first coroutine before its collect call, which
            // then suspends for as long as viewModelScope lives.
            UaaLDialogBridge.onOpenDialog = ShowDialogHandler()::invoke
            UaaLDialogBridge.onCloseDialog = DismissDialogHandler()::invoke
            DialogServices.openRequests.collect(DialogEventCollector(this@DialogViewModel, 0))
        }
        viewModelScope.launch { DialogServices.closeRequests.collect(DialogEventCollector(this@DialogViewModel, 1)) }
        viewModelScope.launch {
            EventEmitter.events.collect(DialogEventCollector(this@DialogViewModel, 2))
        }
    }

    fun dismiss() {
        val currentParameter = dialogState.value.dialogParameter
        // Only a dialog flagged isOpenedFromUnity gets a USER_CANCELLED result with -1. The state
        // is cleared in every case, without waiting for the launched send.
        if (currentParameter != null && currentParameter.isOpenedFromUnity) {
            viewModelScope.launch {
                uaalDialogManager.sendDialogResult(currentParameter.instanceId, UaaLDialogResultStatus.USER_CANCELLED, -1)
            }
        }
        dialogState.update { it.copy(dialogParameter = null) }
    }

    /**
     * Reports the chosen button but leaves dialogState unchanged.
     */
    fun onButtonSelected(dialogParameter: DialogParameter, button: DialogButton) {
        viewModelScope.launch {
            // A button without an id reports -1
            uaalDialogManager.sendDialogResult(dialogParameter.instanceId, UaaLDialogResultStatus.BUTTON_SELECTED, button.buttonId ?: -1)
        }
    }
}
