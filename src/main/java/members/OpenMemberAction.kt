package members

/**
 * A request to open a member's profile; ActionHandler kind 15 navigates to it.
 */
data class OpenMemberAction(
    val userSlug: String,
    val displayName: String,
    val userName: String,
    val isOwnProfile: Boolean
)
