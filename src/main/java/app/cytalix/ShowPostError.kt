/*
 * Emits a fixed post-failure snackbar with a failure icon and localized error text.
 */
package app.cytalix

import android.app.Application
import app.snackbar.SnackbarMessage
import com.fenvivia.avvy.R

suspend fun CytaLixViewModel.showPostError() {
    snackbarEvent.messages.emit(
        SnackbarMessage(
            leadingIconResId = R.drawable.ic_sms_failed,
            message = getApplication<Application>().getString(R.string.error_post),
        )
    )
}
