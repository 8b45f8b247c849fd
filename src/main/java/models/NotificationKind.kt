/*
 * Names the three in-app notification types, decoded from their JSON strings; the notification
 * mapper picks which payload to read by this value.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("org.openapitools.client.models.InAppNotificationNotificationType")
enum class NotificationKind {
    @SerialName("newFollower") NEW_FOLLOWER,
    @SerialName("gotReactionOnTimelinePost") GOT_REACTION_ON_TIMELINE_POST,
    @SerialName("gotCommentOnTimelinePost") GOT_COMMENT_ON_TIMELINE_POST,
}
