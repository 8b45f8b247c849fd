/*
 * A ProfileAction carrying a user's slug and names, plus a follower-count request flag.
 */
package app.profile3

internal data class NavigateToFollowerList(
    val followerCountRequested: Boolean,
    val userSlug: String,
    val displayName: String,
    val userName: String,
) : ProfileAction
