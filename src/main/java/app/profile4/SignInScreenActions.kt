package app.profile4

/**
 * What the profile-icon screen calls on its view model.
 */
interface SignInScreenActions
