/*
 * Serializable request wrapper holding one required TimelinePostReactionRequest under the key
 * timelinePostReaction.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
public data class PostV2TimelinePostsByTimelinePostSlugReactionsRequest(
    public val timelinePostReaction: TimelinePostReactionRequest
) {
    public companion object {
    }
}
