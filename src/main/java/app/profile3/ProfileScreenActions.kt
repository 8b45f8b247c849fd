package app.profile3

/**
 * The own-profile screen's callbacks, which MyProfileViewModel carries out.
 */
interface ProfileScreenActions {
    fun refresh()
    fun onEditProfile()
    fun onCancelEdit()
    fun onEditProfileTapped()
    fun startEditing()
    fun onScreenResumed()
    fun onShareProfile()
}
