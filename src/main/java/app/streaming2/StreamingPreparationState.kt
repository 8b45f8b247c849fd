/*
 * Holds the streaming preparation UI state, the title, its maximum length and its validation
 * message.
 */
package app.streaming2

data class StreamingPreparationState(
    val uiState: UiState,
    val maximumTitleLength: Int,
    val title: String,
    val titleValidationErrorMessage: String
)
