/*
 * Declares a serializable data class holding one TimelinePostAttachedImage, plus a short typealias
 * for its long name.
 */
package models

import kotlinx.serialization.Serializable

/**
 * Wraps one attached image under the required key timelinePostAttachedImage.
 */
@Serializable
public data class GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayloadTimelinePostAttachedImagesInner(
    public val timelinePostAttachedImage: TimelinePostAttachedImage
) {
    /**
     * The empty companion object lets extension functions be declared on the class name itself.
     */
    public companion object {
    }
}

/**
 * The alias is the same type, not a new one.
 */
typealias TimelinePostAttachedImagesInner = GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotCommentOnTimelinePostPayloadTimelinePostAttachedImagesInner
