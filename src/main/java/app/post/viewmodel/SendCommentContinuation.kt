/*
 * Applies a chosen reaction to a post: it computes the reaction through the repository, turns it
 * into an updated post stored in uiState, then announces the slug on the post update bus. Any
 * throw clears the processing flag, records the exception and shows an error snackbar whose text
 * may be empty.
 */
package app.post.viewmodel

import app.coroutine.PostUpdateEvent
import app.util.applyReaction
import app.util.updateReaction
import feature.post_timeline.model.ReactionTypeModel
import kotlinx.coroutines.flow.update
import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage
import com.fenvivia.avvy.R
import feature.post_timeline.model.PostModel

internal suspend fun PostViewModel.sendComment(
    oldPostComments: List<PostModel>,
    timelinePostSlug: String,
    selectedReactionType: ReactionTypeModel
) {
    // A throw from any step below is routed to onFailure.
    runCatching {
        val reaction = updateReaction(
            oldPostComments,
            timelinePostSlug,
            selectedReactionType,
            draneTraUseCase.repository
        )
        // Only the first emitted post is used; first() suspends until one arrives and throws if
        // the flow completes empty, which routes to onFailure.
        val newPost = applyReaction(reaction, timelinePostSlug, oldPostComments, selectedReactionType).first()
        uiState.update {
            it.copy(post = newPost)
        }
        // Sent after the state update, so listeners hear of the slug only once the new post is
        // stored.
        postUpdateEventBus.dialogService.emit(PostUpdateEvent(timelinePostSlug))
        // Reset on both success and failure paths, so processing never stays set.
        uiState.update { it.copy(isProcessingReaction = false) }
    }.onFailure {
        uiState.update { it.copy(isProcessingReaction = false) }
        reporter.recordException(it)
        SnackbarEvents.emitEvent(
            SnackbarMessage(
                R.drawable.ic_error_snackbar,
                it.localizedMessage ?: it.message ?: ""
            )
        )
    }
}
