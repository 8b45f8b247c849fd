package app.stream.viewer

import app.streaming4.CommonStreamingState

// A viewer's live stream screen: the shared stream state, whether the stream has loaded, the
// stream with its host and the viewer's follow of the host (null: not following), whether the
// chat shows and whether the viewer liked the stream.
data class ViewerState(
    val common: CommonStreamingState,
    val screenState: ViewerScreenState,
    val stream: ViewerStream?,
    val isChatVisible: Boolean,
    val isLiked: Boolean,
)

enum class ViewerScreenState { Loading, Content }

data class ViewerStream(val host: StreamHost?, val follow: String?)

data class StreamHost(val slug: String, val displayName: String, val avatarUrl: String?)
