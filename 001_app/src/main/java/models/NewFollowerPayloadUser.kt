package models

import kotlinx.serialization.Serializable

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
  // Text form carries the API model's name.
  override fun toString(): String =
      "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationNewFollowerPayloadUser(slug=$slug, username=$username, displayName=$displayName, iconUrl=$iconUrl)"
}
