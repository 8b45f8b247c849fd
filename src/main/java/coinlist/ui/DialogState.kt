package coinlist.ui

/**
 * The dialog the coin list shows over itself; ErrorDialogState is the one kind.
 */
sealed interface DialogState
