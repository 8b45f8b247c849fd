package models

import kotlinx.datetime.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both fields are required; createdAt decodes through Instant's default serializer.
 */
@Serializable
public data class FollowFromCurrentUser(
  public val slug: String,
  public val createdAt: Instant,
) {
  // For the serializer: the mask must show every key was read.
  @OptIn(InternalSerializationApi::class)
  public constructor(seen1: Int, slug: String, createdAt: Instant?) : this(
    slug.also { if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 3, FollowFromCurrentUserSerializer3.descriptor) }, createdAt!!)

  // Text form carries the API model's name.
  override fun toString(): String =
      "GetV2TimelinePostsByTimelinePostSlug200ResponseIncludedUsersInnerFollowFromCurrentUser(slug=$slug, createdAt=$createdAt)"
}
