package app.profile2

/**
 * One user in the followers or following list.
 */
data class FollowerListItem(
    val userSlug: String,
    val iconUrl: String,
    val displayName: String,
    val userName: String,
    val isCurrentUser: Boolean,
    val follow: Boolean,
    val followBack: Boolean,
    val isLoading: Boolean,
)
