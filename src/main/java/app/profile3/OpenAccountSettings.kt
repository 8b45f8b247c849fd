package app.profile3

/**
 * Opens the account settings.
 */
data object OpenAccountSettings : ProfileAction
