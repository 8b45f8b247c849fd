package sheet

/**
 * What the share sheet's body shows: the text being shared.
 */
data class SheetUiState(
    val text: String,
)
