/*
 * Holds one in-app notification from the API: slug, creation and update times, a NotificationKind
 * and three nullable payloads. Nothing here ties which payload is set to notificationType, so
 * callers must check each payload for null themselves.
 */
package models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The companion's serializers array has seven slots, one per constructor property in declaration
 * order, so adding or reordering a property shifts which slot matches notificationType.
 */
@Serializable
data class InAppNotification(
    val slug: String,
    val createdAt: InstantHolder,
    val updatedAt: InstantHolder,
    val notificationType: NotificationKind,
    val newFollowerPayload: InAppNotificationNewFollowerPayload?,
    val gotReactionOnTimelinePostPayload: ReactionPayload?,
    val gotCommentOnTimelinePostPayload: GotCommentOnTimelinePostPayload?

) {
    // Text form carries the API model's name
    override fun toString(): String =
        "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotification(slug=$slug, createdAt=$createdAt, updatedAt=$updatedAt, notificationType=$notificationType, newFollowerPayload=$newFollowerPayload, gotReactionOnTimelinePostPayload=$gotReactionOnTimelinePostPayload, gotCommentOnTimelinePostPayload=$gotCommentOnTimelinePostPayload)"

    /**
     * The companion lets extensions be declared on InAppNotification.Companion.
     */
    companion object {
        /** Slot 3 serializes notificationType; InAppNotificationSerializer reads it. */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, null, null, NotificationKind.serializer(), null, null, null)
    }
}
