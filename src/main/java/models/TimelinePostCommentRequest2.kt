/*
 * Plugin-serialized request body carrying a single comment text field, body.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class TimelinePostCommentRequest2(
    val body: String,
) {
    override fun toString(): String =
        "PostV2TimelinePostsByTimelinePostSlugCommentsRequestTimelinePostComment(body=$body)"

    companion object
}
