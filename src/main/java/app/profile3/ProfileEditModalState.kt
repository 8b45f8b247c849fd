package app.profile3

/**
 * The profile edit screen's only dialog: leave with unsaved changes?
 */
data object ProfileEditModalState
