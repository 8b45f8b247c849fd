package app.profile2

/**
 * State of the follower list screen: both lists, each with its own status and next-page token.
 */
data class ProfileState(
    val navArgs: FollowerListNavArgs,
    val followers: List<FollowerListItem>,
    val following: List<FollowerListItem>,
    val followersStatus: ProfileStatus,
    val followingStatus: ProfileStatus,
    val followersNext: String?,
    val followingNext: String?,
)
