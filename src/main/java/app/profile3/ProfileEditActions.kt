package app.profile3

/**
 * What the profile edit form calls back into.
 */
interface ProfileEditActions {
    fun onIconClicked()
}
