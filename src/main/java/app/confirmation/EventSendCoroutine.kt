/*
 * Emits ConfirmationEvent on the view model's event flow, suspending until subscribers collect it.
 */
package app.confirmation

import app.confirmation.event.ConfirmationEvent

internal class EventSendCoroutine(private val viewModel: ConfirmationViewModel) {
    suspend fun invoke() {
        viewModel.eventChannel.emit(ConfirmationEvent)
    }
}
