/*
 * Fetches the regional timeline from the API with currentPost, using the view model's current
 * draneTraUseCase; TimelineTabSwitcher uses it for REGIONAL.
 */
package app.dranetra

import models.TimelinePostsResponse

class RegionalTimelineFetcher(private val viewModel: TimelineViewModel) : suspend (String?) -> TimelinePostsResponse {
    override suspend fun invoke(currentPost: String?): TimelinePostsResponse {
        return viewModel.draneTraUseCase.repository.api.getTimeline("regional", currentPost)
    }
}
