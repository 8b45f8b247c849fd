/*
 * Holds one image attached to a timeline post, made of a slug, an integer position and a URL, each
 * under its own key; toString uses a long nested model name rather than the class name.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelinePostAttachedImage (

    @SerialName(value = "slug") val slug: kotlin.String,

    @SerialName(value = "position") val position: kotlin.Int,

    @SerialName(value = "url") val url: kotlin.String

) {
    companion object {}

    // Reports the full API model name
    override fun toString(): String =
        "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayloadTimelinePostAttachedImagesInnerTimelinePostAttachedImage(slug=$slug, position=$position, url=$url)"
}
