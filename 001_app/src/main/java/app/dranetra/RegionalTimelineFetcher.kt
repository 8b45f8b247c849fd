package app.dranetra

/**
 * Fetches the "regional" timeline page that comes after the given post.
 */
class RegionalTimelineFetcher(private val viewModel: TimelineViewModel) : suspend (String) -> Any? {
    override suspend fun invoke(currentPost: String): Any? {
        return viewModel.draneTraUseCase.repository.api.getTimeline("regional", currentPost)
    }
}
