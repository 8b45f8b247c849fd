package app.streaming2

class MessageSender(
    private val viewModel: StreamingViewModel,
    private val sessionId: String,
    private val payload: String
) {
    suspend fun run() {
        // sessionId becomes the stream id and payload the stream title of the navigation event.
        viewModel.events.emit(
            NavigateToStreaming(
                streamId = sessionId,
                streamTitle = payload
            )
        )
    }
}
