package models

import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through DeleteReactionRequestSerializer, which carries the schema name
 * and the required check.
 */
@Serializable(with = DeleteReactionRequestSerializer::class)
public data class DeleteReactionRequest(
  public val reaction: DeleteTimelinePostReactionRequestReaction,
) {
  // Reports the API schema name rather than the Kotlin class name
  override fun toString(): String =
    "DeleteV2TimelinePostsByTimelinePostSlugReactionsRequest(reaction=" + reaction + ")"
}
