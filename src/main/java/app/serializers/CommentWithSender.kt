package app.serializers

/**
 * The type Comment with sender.
 */
data class CommentWithSender(
    /**
     * The Comment.
     */
    val comment: Comment,
    /**
     * The Sender.
     */
    val sender: FirestoreViewer?
)
