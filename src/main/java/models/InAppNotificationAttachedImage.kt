/*
 * Models an entry with one required timelinePostAttachedImage key under an API schema serial name.
 * The extra constructor takes a seen-keys mask and a nullable value. If bit 0 is clear, it throws
 * a missing-field error using AttachedImagesInnerSerializer's descriptor, and only after that
 * check does it assert the value is non-null.
 */
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
@SerialName("org.openapitools.client.models.GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePostAttachedImagesInner")
public data class InAppNotificationAttachedImage(
  @SerialName("timelinePostAttachedImage")

  public val timelinePostAttachedImage: TimelinePostAttachedImage2,
) {
  // For the serializer: the mask must show every key was read.
  @OptIn(InternalSerializationApi::class)
  public constructor(seen1: Int, timelinePostAttachedImage: TimelinePostAttachedImage2?) : this(
    timelinePostAttachedImage.also { if (1 != (seen1 and 1)) throwMissingFieldException(seen1, 1, AttachedImagesInnerSerializer.descriptor) }!!)

  // Reports the API schema name rather than the Kotlin class name
  override fun toString(): String =
    "GetV2InAppNotifications200ResponseInAppNotificationsInnerInAppNotificationGotReactionOnTimelinePostPayloadTimelinePostAttachedImagesInner(timelinePostAttachedImage=" +
      timelinePostAttachedImage + ")"
}
