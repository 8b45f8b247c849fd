package models

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Both fields are required; createdAt decodes through Instant's default serializer.
 */
@Serializable
public data class FollowFromCurrentUser(
  public val slug: String,
  public val createdAt: Instant,
) {
  // Text form carries the API model's name.
  override fun toString(): String =
      "GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInnerFollowFromCurrentUser(slug=$slug, createdAt=$createdAt)"
}
