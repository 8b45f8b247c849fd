package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The plugin serializer uses this schema name. None of the three properties has a default, so all
 * must be present when decoding.
 */
@Serializable
@SerialName("org.openapitools.client.models.GetV2TimelinePosts200ResponseTimelinePostsInnerReactionsInner")
public data class TimelinePostReactionsInner(
  public val count: Int,
  public val reaction: TimelinePostReaction3,
  public val hasCurrentUserReacted: Boolean,
) {
  // For the serializer: the mask must show all three keys were read
  @OptIn(InternalSerializationApi::class)
  public constructor(seen1: Int, count: Int, reaction: TimelinePostReaction3, hasCurrentUserReacted: Boolean) : this(count, reaction, hasCurrentUserReacted) {
    if (7 != (seen1 and 7)) throwMissingFieldException(seen1, 7, ReactionsInnerSerializer2.descriptor)
  }

  // Reports the API schema name rather than the Kotlin class name
  override fun toString(): String =
    "GetV2TimelinePosts200ResponseTimelinePostsInnerReactionsInner(count=" + count + ", reaction=" + reaction +
      ", hasCurrentUserReacted=" + hasCurrentUserReacted + ")"
}
