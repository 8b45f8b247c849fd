package app.profile2

/**
 * Navigates to the User Profile page for the given slug.
 */
data class NavigateToUserProfile(
    val slug: String
) : FollowerListAction
