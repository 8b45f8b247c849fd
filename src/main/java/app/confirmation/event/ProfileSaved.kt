package app.confirmation.event

/**
 * Sent once the entered profile has been saved.
 */
data object ProfileSaved
