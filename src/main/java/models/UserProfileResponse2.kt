package models

/**
 * A user's profile as the profile-icon screen reads it (app.profile4.SignInViewModel). No response
 * of the API has this shape.
 */
data class UserProfileResponse2(
    val user: User,
    val followerCount: Int,
    val followingCount: Int,
    val postCount: Int,
    val icons: List<IconEntry>,
    val statusMessage: String,
    /** Null when no e-mail address is registered. */
    val email: String?,
    /** Null when no phone number is registered. */
    val phoneNumber: String?,
) {
    data class User(
        val name: String,
        val profileText: String?,
        val iconUrl: String,
        val headerImageUrl: String,
        val userCode: String,
    )

    data class IconEntry(val icon: Icon)

    data class Icon(val id: String, val imageUrl: String)
}
