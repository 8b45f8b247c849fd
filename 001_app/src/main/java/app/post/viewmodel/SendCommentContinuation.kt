package app.post.viewmodel

import app.coroutine.PostUpdateEvent
import app.util.applyReaction
import app.util.updateReaction
import feature.post_timeline.model.ReactionTypeModel
import kotlinx.coroutines.flow.update
import app.snackbar.SnackbarEvents
import snackbar.SnackbarMessage

internal suspend fun PostViewModel.sendComment(
    oldPostComments: List<PagedCommentInfo>?,
    timelinePostSlug: String,
    selectedReactionType: ReactionTypeModel
) {
    // A throw from any step below is routed to onFailure.
    runCatching {
        val reaction = updateReaction(
            oldPostComments,
            timelinePostSlug,
            selectedReactionType,
            draneTraUseCase
        )
        val newPost = applyReaction(reaction, timelinePostSlug, oldPostComments, selectedReactionType).first()
        _uiState.update {
            it.copy(post = newPost)
        }
        postUpdateEventBus.dialogService.emit(PostUpdateEvent(timelinePostSlug))
        // Reset on both success and failure paths, so processing never stays set.
        _uiState.update { it.copy(isProcessingReaction = false) }
    }.onFailure {
        _uiState.update { it.copy(isProcessingReaction = false) }
        reporter.report(it)
        SnackbarEvents.send(
            SnackbarMessage(
                R.drawable.ic_error,
                it.localizedMessage ?: it.message ?: ""
            )
        )
    }
}
