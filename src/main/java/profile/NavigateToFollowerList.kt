/*
 * Event data for opening the follower list of one user.
 */
package profile

data class NavigateToFollowerList(
    val followerCountRequested: Boolean,
    val userSlug: String,
    val displayName: String,
    val userName: String
)
