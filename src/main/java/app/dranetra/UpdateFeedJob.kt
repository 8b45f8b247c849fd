/*
 * Sends a NavigateToGalvaTor event through the view model's event channel. It carries query as the
 * timeline post slug, the full reaction type list and the selected reaction type, so the target
 * screen receives all three.
 */
package app.dranetra

import app.ui.screens.collectFromSource
import feature.post_timeline.model.ReactionTypeModel
import kotlinx.coroutines.CoroutineScope

class UpdateFeedJob(
    private val viewModel: TimelineViewModel,
    private val query: String,
    private val items: ArrayList<ReactionTypeModel>,
    private val filter: ReactionTypeModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.collectFromSource(
            NavigateToGalvaTor(
                timelinePostSlug = query,
                reactionTypes = items,
                selectedReactionType = filter,
            )
        )
    }
}
