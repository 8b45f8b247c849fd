/*
 * Serializable response pairing the created timeline post comment with its user; both JSON keys
 * are required, and toString prints them after a fixed label.
 */
package models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@InternalSerializationApi
@Serializable
data class CreateCommentResponse (

    @SerialName(value = "timelinePostComment") 
    val timelinePostComment: TimelinePostComment,

    @SerialName(value = "user") 
    val user: User

) {

    override fun toString(): String =
        "PostV2TimelinePostsByTimelinePostSlugComments201Response(timelinePostComment=$timelinePostComment, user=$user)"
}
