package profile.displayname

/**
 * The display-name step's back and next buttons.
 */
interface DisplayNameActions {
    fun onBackClick()

    fun onNextClick()
}
