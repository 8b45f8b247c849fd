/*
 * Requests the following_users timeline with currentPost through the view model's draneTraUseCase
 * repository; FollowingUsersLauncher passes it to loadMoreTimeline.
 */
package app.dranetra

import models.TimelinePostsResponse

class FollowingUsersFetcher(private val viewModel: TimelineViewModel) : suspend (String?) -> TimelinePostsResponse {
    override suspend fun invoke(currentPost: String?): TimelinePostsResponse {
        return viewModel.draneTraUseCase.repository.api.getTimeline("following_users", currentPost)
    }
}
