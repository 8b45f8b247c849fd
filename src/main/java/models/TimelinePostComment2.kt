/*
 * Serializable data class holding a comment's slug and body; toString prints a longer API schema
 * model name instead of the class name.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class TimelinePostComment2(
val slug: String,
val body: String
) {

// Reports the API schema's model name.
override fun toString(): String =
    "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayloadTimelinePostComment(slug=$slug, body=$body)"

companion object {
    
}
}
