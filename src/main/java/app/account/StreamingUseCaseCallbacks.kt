package app.account

/**
 * What a live stream's StreamHandles report to the stream screen's view model.
 */
interface StreamingUseCaseCallbacks {
    fun setViewers(viewers: List<String>)

    fun setComments(comments: List<String>)

    fun setViewerCount(viewerCount: Int)

    fun setProgress(progress: Int)

    // The time since the stream started, as HH:MM:SS.
    fun setDuration(duration: String)
}
