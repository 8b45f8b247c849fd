package app.profile4

import feature.post_timeline.model.PostModel

/**
 * Another user's profile: the user's slug, what is shown and shared of it, and whether a follow
 * change is under way; the header's icon and bio, the follow counts, the mutual followers and the
 * user's posts, empty until loaded.
 */
data class OtherProfileState(
    val userSlug: String,
    val displayName: String,
    val shareUrl: String,
    val isProcessingFollow: Boolean,
    val iconUrl: String = "",
    val bio: String = "",
    val isFollowing: Boolean = false,
    val showBadge: Boolean = false,
    val followerCount: Int = 0,
    val followingCount: Int = 0,
    val mutualCount: Int = 0,
    val mutualIcons: List<String> = emptyList(),
    val mutualNames: List<String> = emptyList(),
    val posts: List<PostModel> = emptyList(),
)
