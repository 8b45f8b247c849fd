package app.profile3

/**
 * Closes the current profile screen.
 */
data object CloseScreen : ProfileAction
