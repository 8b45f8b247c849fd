package app.profile3

/**
 * Opens the app menu.
 */
data object OpenAppMenu : ProfileAction
