package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * All four strings are required and non-null; a missing key fails decoding.
 */
@Serializable
public data class NewFollowerPayloadUser(
  public val slug: String,
  public val username: String,
  public val displayName: String,
  public val iconUrl: String,
) {
  // For the serializer: the mask must show all four keys were read
  @OptIn(InternalSerializationApi::class)
  public constructor(seen1: Int, slug: String, username: String, displayName: String, iconUrl: String) : this(slug, username, displayName, iconUrl) {
    if (15 != (seen1 and 15)) throwMissingFieldException(seen1, 15, NewFollowerPayloadUserSerializer.descriptor)
  }

  // Text form carries the API model's name.
  override fun toString(): String =
      "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationNewFollowerPayloadUser(slug=$slug, username=$username, displayName=$displayName, iconUrl=$iconUrl)"
}
