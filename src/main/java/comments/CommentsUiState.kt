package comments

/**
 * The comments screen: loading until its first load ends, then one page per view mode (in the
 * modes' order) sharing one notification list, and the modal, shown while it is not null.
 */
data class CommentsUiState(
    val loadState: CommentsLoadState,
    val pages: List<CommentsPageState>,
    val notifications: List<*>,
    val modal: CommentsModalState?,
)

sealed interface CommentsLoadState

data object CommentsLoading : CommentsLoadState

data object CommentsLoaded : CommentsLoadState

/**
 * One page's comments and whether it is refreshing or fetching its next page.
 */
data class CommentsPageState(
    val comments: List<*>,
    val isFetchingCommentTimeline: Boolean,
    val isFetchingTimelineNextPage: Boolean,
)

/**
 * The comments modal of one post, with the keyboard shown at once or not.
 */
data class CommentsModalState(val slug: String, val showKeyboard: Boolean)
