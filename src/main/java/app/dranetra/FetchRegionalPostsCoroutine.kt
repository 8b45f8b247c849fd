/*
 * Suspending fetcher that requests the "regional" timeline through the repository api and forwards
 * the given string, null included, unchanged.
 */
package app.dranetra

import models.TimelinePostsResponse

class FetchRegionalPostsCoroutine(
    val owner: TimelineViewModel,
) : suspend (String?) -> TimelinePostsResponse {
    override suspend fun invoke(str: String?): TimelinePostsResponse =
        owner.draneTraUseCase.repository.api.fetchTimeline("regional", str)
}
