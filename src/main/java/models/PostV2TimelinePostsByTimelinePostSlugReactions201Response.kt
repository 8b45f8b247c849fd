/*
 * Holds one required timelinePostReaction, handled by its own type's serializer.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class PostV2TimelinePostsByTimelinePostSlugReactions201Response (
    val timelinePostReaction: TimelinePostReaction2,
) {

}
