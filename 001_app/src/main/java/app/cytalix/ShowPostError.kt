package app.cytalix

import app.snackbar.SnackbarMessage

/**
 * Shows the fixed error_post text with the failure icon as a snackbar.
 */
suspend fun CytaLixViewModel.showPostError() {
    snackbarEvents.messages.emit(
        SnackbarMessage(
            icon = R.drawable.ic_sms_failed,
            message = appContext().getString(R.string.error_post),
        )
    )
}
