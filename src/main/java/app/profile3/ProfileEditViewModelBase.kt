package app.profile3

/**
 * What the profile edit screen calls on its view model.
 */
interface ProfileEditViewModelBase
