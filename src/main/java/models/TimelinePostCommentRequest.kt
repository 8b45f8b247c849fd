package models

import kotlinx.serialization.Serializable

/**
 * The request body nests the comment under the required timelinePostComment key.
 */
@Serializable
data class TimelinePostCommentRequest(
    val timelinePostComment: TimelinePostCommentRequest2
) {

    // String form carries the API schema name
    override fun toString(): String =
        "PostV2TimelinePostsByTimelinePostSlugCommentsRequest(timelinePostComment=$timelinePostComment)"

}
