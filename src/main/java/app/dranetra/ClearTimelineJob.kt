/*
 * Sends a post-creation navigation event with no attachment image through the view model's event
 * channel when the job runs.
 */
package app.dranetra

import app.ui.screens.collectFromSource
import kotlinx.coroutines.CoroutineScope

class ClearTimelineJob(
    private val viewModel: TimelineViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.collectFromSource(
            NavigateToPostCreate(attachmentImageUri = null)
        )
    }
}
