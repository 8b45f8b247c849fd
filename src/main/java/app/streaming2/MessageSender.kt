package app.streaming2

class MessageSender(
    private val viewModel: StreamingViewModel,
    private val sessionId: String,
    private val payload: String
) {
    suspend fun run() {
        // sessionId becomes the stream slug and payload the Firestore document id of the
        // navigation event.
        viewModel.events.emit(
            NavigateToStreaming(
                streamSlug = sessionId,
                firestoreDocId = payload
            )
        )
    }
}
