package app.dranetra

/**
 * Shares text as plain text (the support form's report address), sent on TimelineViewModel.events.
 */
data class TextShare(val text: String) : NavigationEvent
