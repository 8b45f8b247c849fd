package models

import app.types.InstantHolder
import kotlinx.serialization.Serializable

/**
 * Uses ReactionUserFollowSerializer2, which rejects input lacking slug or createdAt.
 */
@Serializable(with = ReactionUserFollowSerializer2::class)
public data class ReactionUserFollow2(
  public val slug: String,
  public val createdAt: InstantHolder,
) {
  // Reports the API schema name rather than the Kotlin class name
  override fun toString(): String =
    "GetV2TimelinePostsByTimelinePostSlugReactionsByReactionTypeSlugUsers200ResponseUsersInnerFollowToCurrentUser(slug=" +
      slug + ", createdAt=" + createdAt + ")"
}
