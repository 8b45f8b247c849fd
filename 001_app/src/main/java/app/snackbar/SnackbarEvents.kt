package app.snackbar

/**
 * The app's one channel of snackbar messages, shared by every view model that shows one.
 */
object SnackbarEvents
