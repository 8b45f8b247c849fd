package profile

/**
 * The follow button's request: follows or unfollows the user of userSlug, then refetches the
 * profile.
 */
suspend fun FollowUserSuspend(follow: Boolean, viewModel: ProfileViewModel, userSlug: String) =
    viewModel.followUser(follow, userSlug)
