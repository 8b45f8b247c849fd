package app.snackbar

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's one channel of snackbar messages, shared by every view model that shows one.
 */
object SnackbarEvents {
    val messages = MutableSharedFlow<SnackbarMessage>()

    suspend fun emitEvent(message: SnackbarMessage) = messages.emit(message)
}
