package app.signin

/**
 * What the sign-in screen calls on its view model.
 */
interface SignInActions
