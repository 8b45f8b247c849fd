package models

import app.types.InstantHolder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The plugin serializer uses the schema name. slug and createdAt have no defaults, so both must be
 * present when decoding.
 */
@Serializable
@SerialName("org.openapitools.client.models.GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerFollowFromCurrentUser")
public data class UserFollowFromCurrentUser(
  public val slug: String,
  public val createdAt: InstantHolder,
) {
  // For the serializer: the mask must show every key was read.
  @OptIn(InternalSerializationApi::class)
  public constructor(seen1: Int, slug: String, createdAt: InstantHolder) : this(
    slug.also { if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 3, FollowFromCurrentUserSerializer2.descriptor) }, createdAt)

  // Reports the API schema name rather than the Kotlin class name
  override fun toString(): String =
    "GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerFollowFromCurrentUser(slug=" + slug +
      ", createdAt=" + createdAt + ")"
}
