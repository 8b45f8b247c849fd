/*
 * Builds a report-account URL for a user and a post, then hands it to the timeline as a share
 * event.
 */
package app.dranetra

import app.coroutines.emitEvent
import kotlinx.coroutines.CoroutineScope
import models.UserWithPrivateInfo
import support.buildReportAccountUrl

class PostLinkEventJob(
    private val viewModel: TimelineViewModel,
    private val user: UserWithPrivateInfo,
    private val slug: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null region becomes an empty string, so the builder always gets a non-null
        // reportedURL.
        val url = buildReportAccountUrl(
            baseUrl = viewModel.supportFormUseCase,
            username = user.username,
            postSlug = slug,
            reportedURL = user.region.orEmpty()
        )

        // The URL is shared as plain text through the timeline's events.
        emitEvent(viewModel.eventChannel, TextShare(text = url))
    }
}
