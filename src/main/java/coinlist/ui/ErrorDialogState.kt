package coinlist.ui

/**
 * The message may be empty when the caught exception carried none.
 */
data class ErrorDialogState(val message: String) : DialogState {
    // The string form uses the dialog state's short name.
    override fun toString(): String = "Error(message=$message)"
}
