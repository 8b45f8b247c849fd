/*
 * Holds four required user strings. Its custom toString prints them under a longer type name than
 * User2.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class User2(

    val slug: String,

    val username: String,

    val displayName: String,

    val iconUrl: String

) {

    override fun toString(): String =
        "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadUser(slug=$slug, username=$username, displayName=$displayName, iconUrl=$iconUrl)"

}
