package app.serializers

import kotlinx.serialization.Serializable
import tb.q_2

/**
 * The type Comment.
 */
@Serializable(with = CommentSerializer::class)
data class Comment(
    /**
     * The Document id.
     */
    val documentId: String,
    /**
     * The Comment type.
     */
    val commentType: CommentType,
    /**
     * The Created at.
     */
    val createdAt: q_2,
    /**
     * The Database slug.
     */
    val databaseSlug: String,
    /**
     * The Sending user.
     */
    val sendingUser: String,
    /**
     * The Text.
     */
    val text: String
)
