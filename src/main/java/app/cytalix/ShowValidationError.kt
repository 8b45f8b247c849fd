/*
 * Shows a validation error's message in a snackbar with a failure icon.
 */
package app.cytalix

import com.fenvivia.persona.domain.error.DraneTraValidationError
import app.snackbar.SnackbarMessage
import com.fenvivia.avvy.R

suspend fun CytaLixViewModel.showValidationError(error: DraneTraValidationError) {
    // A null message is still shown, with empty text.
    snackbarEvent.messages.emit(
        SnackbarMessage(
            leadingIconResId = R.drawable.ic_sms_failed,
            message = error.message ?: "",
        )
    )
}
