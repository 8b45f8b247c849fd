/*
 * Serializable pair of a required slug and body string, both non-null, so decoding fails if either
 * key is absent.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class TimelinePostNotificationPayload (
    val slug: kotlin.String,
    val body: kotlin.String,
    
) {
    // Reports the API model's full name
    override fun toString(): String =
        "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayloadTimelinePost(slug=$slug, body=$body)"

    companion object
    
}
