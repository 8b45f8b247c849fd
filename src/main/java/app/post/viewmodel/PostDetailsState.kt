/*
 * Immutable state of the post details screen, holding the post, its paged comments, the reaction
 * types, the comment text, the modal state and flags for reaction processing, loading the next
 * comments and showing the reply dialog.
 */
package app.post.viewmodel

import app.comments.ModalState
import feature.post_timeline.model.PostCommentModel as PagedCommentInfo
import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionTypeModel

data class PostDetailsState(
    val uiState: PostDetailsUiState,
    val post: PostModel?,
    val comments: List<PagedCommentInfo>,
    val reactionTypes: List<ReactionTypeModel>,
    val isProcessingReaction: Boolean,
    val comment: String,
    val modalState: ModalState,
    val isLoadingNextComments: Boolean,
    val postCommentReplyDialog: Boolean
)
