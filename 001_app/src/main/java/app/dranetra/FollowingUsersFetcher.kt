package app.dranetra

/**
 * Fetches the "following_users" timeline page that comes after the given post.
 */
class FollowingUsersFetcher(private val viewModel: TimelineViewModel) : suspend (String) -> Any? {
    override suspend fun invoke(currentPost: String): Any? {
        return viewModel.draneTraUseCase.repository.api.getTimeline("following_users", currentPost)
    }
}
