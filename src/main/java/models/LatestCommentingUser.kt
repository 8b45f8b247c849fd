/*
 * Wraps one user under the key user; toString reports a longer schema name in place of the Kotlin
 * class name.
 */
package models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LatestCommentingUser(

    @SerialName(value = "user")
    val user: LatestCommentingUser2

) {
    override fun toString(): String =
        "GetV2TimelinePosts200ResponseTimelinePostsInnerLatestCommentingUsersInner(user=$user)"

    companion object;
}
