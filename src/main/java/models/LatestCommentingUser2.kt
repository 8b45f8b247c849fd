/*
 * Holds one required slug string. The annotation binds it to LatestCommentingUserSerializer, and
 * toString prints another name.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(LatestCommentingUserSerializer::class)
data class LatestCommentingUser2(

    @SerialName(value = "slug") val slug: kotlin.String
) {
    override fun toString(): String =
        "GetV2TimelinePosts200ResponseTimelinePostsInnerLatestCommentingUsersInnerUser(slug=$slug)"
}
