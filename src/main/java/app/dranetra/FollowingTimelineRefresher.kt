/*
 * Fetches the following_users timeline from the API, passing currentPost through unchanged, using
 * the view model's current draneTraUseCase.
 */
package app.dranetra

import models.TimelinePostsResponse

class FollowingTimelineRefresher(private val viewModel: TimelineViewModel) : suspend (String?) -> TimelinePostsResponse {
    override suspend fun invoke(currentPost: String?): TimelinePostsResponse {
        return viewModel.draneTraUseCase.repository.api.getTimeline("following_users", currentPost)
    }
}
