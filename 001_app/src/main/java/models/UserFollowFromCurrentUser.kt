package models

import app.types.InstantHolder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
  // Reports the API schema name rather than the Kotlin class name
  override fun toString(): String =
    "GetV2UsersByUserSlugFollowingUsers200ResponseFollowsInnerFollowFromCurrentUser(slug=" + slug +
      ", createdAt=" + createdAt + ")"
}
