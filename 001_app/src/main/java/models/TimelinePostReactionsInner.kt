package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
  // Reports the API schema name rather than the Kotlin class name
  override fun toString(): String =
    "GetV2TimelinePosts200ResponseTimelinePostsInnerReactionsInner(count=" + count + ", reaction=" + reaction +
      ", hasCurrentUserReacted=" + hasCurrentUserReacted + ")"
}
