/*
 * Payload of a comment-on-timeline-post notification, serialized by
 * GotCommentOnTimelinePostPayloadSerializer instead of plugin output.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = GotCommentOnTimelinePostPayloadSerializer::class)
data class GotCommentOnTimelinePostPayload(
    val timelinePost: TimelinePostNotificationPayload,
    val user: NotificationUser,
    val timelinePostComment: TimelinePostComment2,
    val timelinePostAttachedImages: List<TimelinePostAttachedImagesInner>,
) {
    override fun toString(): String =
        "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayload(timelinePost=$timelinePost, user=$user, timelinePostComment=$timelinePostComment, timelinePostAttachedImages=$timelinePostAttachedImages)"

    companion object {
        /**
         * Entries are indexed by element position in that serializer's descriptor. Only index 3,
         * the attached-images list, is filled, because the serializer names the other three
         * serializers directly and reads this slot with !! and an unchecked cast.
         */
        val fieldSerializers = arrayOf<KSerializer<*>?>(
            null,
            null,
            null,
            ListSerializer(TimelinePostAttachedImagesInnerSerializer),
        )
    }
}
