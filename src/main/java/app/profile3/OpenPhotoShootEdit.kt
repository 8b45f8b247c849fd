package app.profile3

/**
 * Opens the profile photo shoot from the profile edit screen.
 */
data object OpenPhotoShootEdit : ProfileAction, ProfileEditEvent
