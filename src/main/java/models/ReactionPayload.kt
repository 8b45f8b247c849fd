/*
 * Groups a timeline post, a user, a reaction type and a list of attached images, all four
 * required; toString prints a longer name than the class.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.Serializable
import models.InAppNotificationAttachedImage as AttachedImagesInner

@Serializable
data class ReactionPayload(

    @SerialName(value = "timelinePost") val timelinePost: InAppNotificationTimelinePost,

    @SerialName(value = "user") val user: User2,

    @SerialName(value = "timelinePostReactionType") val timelinePostReactionType: TimelinePostReactionType,

    @SerialName(value = "timelinePostAttachedImages") val timelinePostAttachedImages: kotlin.collections.List<AttachedImagesInner>
) {
    override fun toString(): String =
        "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayload(timelinePost=$timelinePost, user=$user, timelinePostReactionType=$timelinePostReactionType, timelinePostAttachedImages=$timelinePostAttachedImages)"

    companion object {
        /**
         * Positions follow the four properties in order. Only index 3, the image list, has an
         * entry: a ListSerializer over AttachedImagesInnerSerializer. The other three are null.
         */
        val childSerializers = arrayOf<KSerializer<*>?>(null, null, null, ListSerializer(AttachedImagesInnerSerializer))
    }
}
