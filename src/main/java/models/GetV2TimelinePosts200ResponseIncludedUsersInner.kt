/*
 * Pairs a TimelinePostsIncludedUser with an optional TimelinePostIncludedFollow, which may be
 * null.
 */
package models

import kotlinx.serialization.Serializable

@Serializable
public data class GetV2TimelinePosts200ResponseIncludedUsersInner(
    public val user: TimelinePostsIncludedUser,
    public val followFromCurrentUser: TimelinePostIncludedFollow?
) {
    public companion object {
    }
}
