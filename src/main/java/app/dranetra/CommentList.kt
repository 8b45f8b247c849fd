package app.dranetra

/**
 * Stored as DraneTraState.modalState; identifies the post by slug only.
 */
data class CommentList(
    val timelinePostSlug: String,
    val showKeyboard: Boolean,
)
