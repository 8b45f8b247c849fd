package profile

/**
 * What the other profile screen holds its view model as; ProfileViewModel is the only one.
 */
interface ProfileActions
