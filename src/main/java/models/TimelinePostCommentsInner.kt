/*
 * Serializable wrapper holding one TimelinePostComment under the timelinePostComment key; toString
 * prints it under a longer API schema model name.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class TimelinePostCommentsInner(
val timelinePostComment: TimelinePostComment
) {

// Reports the API schema's model name.
override fun toString(): String =
    "GetV2TimelinePostsByTimelinePostSlugComments200ResponseTimelinePostCommentsInner(timelinePostComment=$timelinePostComment)"

companion object {
    
}
}
