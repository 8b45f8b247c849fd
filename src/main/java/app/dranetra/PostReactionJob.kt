/*
 * Applies a reaction to one post and mirrors the result in the timeline's UI state. It searches
 * both posts and followingPosts for the slug, gets the updated post from updateReaction through
 * the repository, and writes it into each list with applyReaction. The isProcessingReaction flag
 * is cleared on success and on failure.
 */
package app.dranetra

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import feature.post_timeline.model.ReactionTypeModel
import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage
import app.util.applyReaction
import app.util.updateReaction

internal class PostReactionJob(
    private val viewModel: TimelineViewModel,
    private val slug: String,
    private val reaction: ReactionTypeModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val currentPosts = viewModel.uiStateFlow.value.posts + viewModel.uiStateFlow.value.followingPosts
            val updatedPost = updateReaction(currentPosts, slug, reaction, viewModel.draneTraUseCase.repository)

            viewModel.uiStateFlow.update {
                it.copy(
                    posts = applyReaction(updatedPost, slug, viewModel.uiStateFlow.value.posts, reaction),
                    followingPosts = applyReaction(updatedPost, slug, viewModel.uiStateFlow.value.followingPosts, reaction)
                )
            }
            viewModel.uiStateFlow.update { it.copy(isProcessingReaction = false) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; otherwise the broad catch below
            // would swallow it and show a snackbar.
            throw e
        } catch (e: Throwable) {
            // On any other failure the flag is still cleared, the error is reported and a snackbar is
            // shown.
            viewModel.uiStateFlow.update { it.copy(isProcessingReaction = false) }
            viewModel.reporter.recordException(e)
            // This falls back to message and then to an empty string, so the snackbar always gets
            // non-null text.
            val message = e.localizedMessage ?: e.message ?: ""
            // resource id of the message icon
            SnackbarEvents.messages.emit(SnackbarMessage(2131230996, message))
        }
    }
}
