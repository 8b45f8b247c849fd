/*
 * Holds one included user together with a nullable follow value; since it has no default, the
 * followFromCurrentUser key is still required when decoded.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
data class CommentIncludedUsersInner (
    val user: CommentIncludedUser,
    val followFromCurrentUser: CommentIncludedUserFollow?,
    
) {
    // Reports the API model's full name
    override fun toString(): String =
        "GetV2TimelinePostsByTimelinePostSlugComments200ResponseIncludedUsersInner(user=$user, followFromCurrentUser=$followFromCurrentUser)"

    companion object
    
}
