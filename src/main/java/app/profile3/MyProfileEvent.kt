package app.profile3

/**
 * The events MyProfileViewModel sends to the own-profile screen.
 */
sealed interface MyProfileEvent : ProfileAction {
    data object NavigateToEditProfile : MyProfileEvent
    data object CancelEdit : MyProfileEvent
    data object EditProfileTapped : MyProfileEvent
    data class Reload(val refresh: Boolean) : MyProfileEvent
    data class ShareProfile(val shareUrl: String) : MyProfileEvent
}
