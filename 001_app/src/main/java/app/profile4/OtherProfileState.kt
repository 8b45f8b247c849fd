package app.profile4

/**
 * Another user's profile: the user's slug, what is shown and shared of it, and whether a follow
 * change is under way.
 */
data class OtherProfileState(
    val userSlug: String,
    val displayName: String,
    val shareUrl: String,
    val isProcessingFollow: Boolean,
)
