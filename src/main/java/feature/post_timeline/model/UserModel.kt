/*
 * Describes a user; all four relationship flags are nullable, so readers must handle null.
 */
package feature.post_timeline.model

data class UserModel(
    val slug: String,
    val username: String,
    val displayName: String,
    val iconUrl: String,
    val isCurrentUser: Boolean?,
    val isFollowingCurrentUser: Boolean?,
    val isCurrentUserFollowing: Boolean?,
    val isProcessingToFollow: Boolean?
)
