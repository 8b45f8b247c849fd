/*
 * Holds a timeline post's slug and body text for serialization; toString prints both under a
 * longer generated name.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class InAppNotificationTimelinePost (

    val slug: String,
    val body: String
) {
    companion object;

    override fun toString(): String =
        "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePost(slug=$slug, body=$body)"
}
