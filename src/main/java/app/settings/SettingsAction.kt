package app.settings

/**
 * What the app menu asks for; NavActionHandler kind 0 carries it out.
 */
sealed interface SettingsAction

data object NavigateBackAction : SettingsAction

data object AccountSettingsAction : SettingsAction

data object AboutAction : SettingsAction

// The menu's Help and contact: the support screen.
data object HelpAndContactAction : SettingsAction

data class OpenLinkAction(val url: String) : SettingsAction
