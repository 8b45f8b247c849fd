/*
 * Bundles profile loading status, identity text, follower counts, share URL and link flag into one
 * immutable data class, with a companion factory that builds it from positional arguments.
 */
package app.profile3

import feature.post_timeline.model.PostModel

/**
 * shareUrl and accountLinked may be null; the other fields are always set. posts, the user's own
 * posts, is empty unless given.
 */
data class MyProfileState(
    val isLoading: Boolean,
    val userSlug: String,
    val username: String,
    val displayName: String,
    val biography: String,
    val iconUrl: String,
    val followerCount: Int,
    val followingCount: Int,
    val shareUrl: String?,
    val accountLinked: Boolean?,
    val posts: List<PostModel> = emptyList(),
) {
    companion object {
        @JvmStatic
        fun create(
            isLoading: Boolean,
            userSlug: String,
            username: String,
            displayName: String,
            biography: String,
            iconUrl: String,
            followerCount: Int,
            followingCount: Int,
            shareUrl: String?,
            accountLinked: Boolean?,
        ) = MyProfileState(
            isLoading,
            userSlug,
            username,
            displayName,
            biography,
            iconUrl,
            followerCount,
            followingCount,
            shareUrl,
            accountLinked,
        )
    }
}
