/*
 * Holds four non-null strings of a user (slug, username, displayName and iconUrl) serialized under
 * the same keys; toString prints a longer schema name instead of NotificationUser.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationUser(

    @SerialName(value = "slug")
    val slug: String,

    @SerialName(value = "username")
    val username: String,

    @SerialName(value = "displayName")
    val displayName: String,

    @SerialName(value = "iconUrl")
    val iconUrl: String,

) {
    override fun toString(): String =
        "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayloadUser(slug=$slug, username=$username, displayName=$displayName, iconUrl=$iconUrl)"

    companion object;
}
