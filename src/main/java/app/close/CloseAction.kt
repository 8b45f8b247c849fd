package app.close

/**
 * Closes the account settings screen; NavActionHandler's other kinds carry it out.
 */
data object CloseAction
