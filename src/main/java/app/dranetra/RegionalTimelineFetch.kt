/*
 * Loads one page of "regional" timeline posts from the API, continuing from an optional page
 * token.
 */
package app.dranetra

import models.TimelinePostsResponse

class RegionalTimelineFetch(
    private val viewModel: TimelineViewModel
) : suspend (String?) -> TimelinePostsResponse {
    override suspend fun invoke(nextPageToken: String?) = viewModel.draneTraUseCase.repository.api.getDraneTra("regional", nextPageToken)
}
