package app.home

/**
 * The dialog the main screen shows over its tabs: none, the default error dialog with its fixed
 * title, or an ErrorDialog with its own message.
 */
sealed interface ModalState

data object NoModal : ModalState

data object DefaultErrorDialog : ModalState
