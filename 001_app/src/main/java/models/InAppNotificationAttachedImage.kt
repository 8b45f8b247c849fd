package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plugin serializer names the descriptor after the schema. The single property keeps the wire
 * key "timelinePostAttachedImage" and has no default, so it must be present.
 */
@Serializable
@SerialName("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePostAttachedImagesInner")
public data class InAppNotificationAttachedImage(
  @SerialName("timelinePostAttachedImage")

  public val timelinePostAttachedImage: TimelinePostAttachedImage2,
) {
  // Reports the API schema name rather than the Kotlin class name
  override fun toString(): String =
    "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePostAttachedImagesInner(timelinePostAttachedImage=" +
      timelinePostAttachedImage + ")"
}
