package app.streaming2

/**
 * The event to navigate to the streaming screen.
 */
data class NavigateToStreaming(val streamSlug: String, val firestoreDocId: String) : StreamingEvent
