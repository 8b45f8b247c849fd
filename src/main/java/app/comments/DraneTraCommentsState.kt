package app.comments

import feature.post_timeline.model.PostCommentModel

/**
 * The comment sheet of one post: its loaded comments (newest sent first), the draft, and the
 * paging and sending flags. A null furtherResultToken with comments loaded means no more pages.
 */
data class DraneTraCommentsState(
    val comments: List<PostCommentModel> = emptyList(),
    val comment: String = "",
    val furtherResultToken: String? = null,
    val isLoadingNextComments: Boolean = false,
    val isSending: Boolean = false,
    val modalState: ModalState = ModalState.None,
)
