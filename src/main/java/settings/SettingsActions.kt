package settings

/**
 * The app menu's rows (ScreenComposables variant 1).
 */
interface SettingsActions {
    fun onAccountClick()
    fun onAboutAppClick()
    fun onHelpAndContactClick()
}
