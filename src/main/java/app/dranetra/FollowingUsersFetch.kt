/*
 * Loads one page of "following_users" timeline posts from the API, continuing from an optional
 * page token.
 */
package app.dranetra

import models.TimelinePostsResponse

class FollowingUsersFetch(
    private val viewModel: TimelineViewModel
) : suspend (String?) -> TimelinePostsResponse {
    override suspend fun invoke(nextPageToken: String?) = viewModel.draneTraUseCase.repository.api.getDraneTra("following_users", nextPageToken)
}
