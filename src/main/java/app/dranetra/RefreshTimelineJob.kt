/*
 * Sends a navigation event to the details screen of the given post, identified by its slug,
 * through the view model's event channel.
 */
package app.dranetra

import app.ui.screens.collectFromSource
import feature.post_timeline.model.PostModel
import kotlinx.coroutines.CoroutineScope

class RefreshTimelineJob(
    private val viewModel: TimelineViewModel,
    private val item: PostModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.collectFromSource(
            NavigateToPostDetails(slug = item.slug)
        )
    }
}
