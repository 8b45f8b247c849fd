package app.dranetra

/**
 * Sends the same request as FollowingUsersFetcher: the "following_users" page after the given
 * post.
 */
class FollowingTimelineRefresher(private val viewModel: TimelineViewModel) : suspend (String) -> Any? {
    override suspend fun invoke(currentPost: String): Any? {
        return viewModel.draneTraUseCase.repository.api.getTimeline("following_users", currentPost)
    }
}
