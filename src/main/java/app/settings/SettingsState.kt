package app.settings

// The settings screen: whether notifications are on, whether an action is running, and the
// dialog shown, if any.
data class SettingsState(val notificationsEnabled: Boolean, val isLoading: Boolean, val dialog: Any?)

data class SettingsErrorDialog(val message: String)
