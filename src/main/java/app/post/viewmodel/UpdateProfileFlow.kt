/*
 * Posts the draft comment for a post through the authenticated API and merges the result into the
 * view model's shared state. On success, the new comment goes to the front of the list, and the
 * dialog, modal and draft are cleared. On failure, the dialog and modal close, the exception is
 * recorded and a snackbar message is emitted. It reads draneTraUseCase, which SignInFlow assigns,
 * so that flow must have run first.
 */
package app.post.viewmodel

import android.net.Uri
import feature.post_timeline.model.PostCommentModel
import app.comments.ModalState.None as ModalDismissed
import app.snackbar.SnackbarMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import models.TimelinePostCommentRequest
import models.TimelinePostCommentRequest2

internal class UpdateProfileFlow(
    private val viewModel: PostDetailsViewModel,
    private val postId: String
) {

    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Sends the draft text held in state at the moment this runs.
            val response = viewModel.draneTraUseCase.repository.api.createTimelinePostComment(
                postId,
                TimelinePostCommentRequest(
                    timelinePostComment = TimelinePostCommentRequest2(
                        viewModel.uiState.value.comment
                    )
                )
            )
            // The comment is already posted here. Without a cached user, the dialog and draft are
            // left as they are.
            val currentUser = viewModel.currentUser ?: return
            val timelinePostComment = response.timelinePostComment
            // Slug, timestamps, body and author slug come from the server response, while icon,
            // display name and username come from the cached current user.
            val comment = PostCommentModel(
                slug = timelinePostComment.slug,
                createdAt = timelinePostComment.createdAt,
                updatedAt = timelinePostComment.updatedAt,
                body = timelinePostComment.body,
                userSlug = timelinePostComment.userSlug,
                iconUrl = Uri.parse(currentUser.iconUrl),
                displayName = currentUser.displayName,
                username = currentUser.username
            )
            viewModel.uiState.update {
                // The new comment is put first, so a list of [a, b] becomes [new, a, b].
                it.copy(
                    postCommentReplyDialog = false,
                    comment = "",
                    comments = listOf(comment) + it.comments,
                    modalState = ModalDismissed
                )
            }
        } catch (e: Throwable) {
            // Closes the dialog but keeps the draft, so the text is still there for a retry.
            viewModel.uiState.update {
                it.copy(
                    postCommentReplyDialog = false,
                    modalState = ModalDismissed
                )
            }
            viewModel.reporter.recordException(e)
            // When the exception has neither a localized nor a plain message, the snackbar text is
            // an empty string.
            viewModel.snackbarEvent.messages.emit(
                SnackbarMessage(2131230996, e.localizedMessage ?: e.message ?: "")
            )
        }
    }
}
