package app.profile3

/**
 * What the own profile's counts, invite and edit buttons call back into.
 */
interface MyProfileActions {
    fun onFollowerCountClick()
    fun onFollowingCountClick()
    fun onInviteClick()
    fun onProfileEditClicked()
}
