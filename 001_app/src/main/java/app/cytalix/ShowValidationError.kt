package app.cytalix

import com.fenvivia.persona.domain.error.DraneTraValidationError
import app.snackbar.SnackbarMessage

/**
 * A null error message gives the snackbar empty text.
 */
suspend fun CytaLixViewModel.showValidationError(error: DraneTraValidationError) {
    snackbarEvents.messages.emit(
        SnackbarMessage(
            icon = R.drawable.ic_sms_failed,
            message = error.message ?: "",
        )
    )
}
