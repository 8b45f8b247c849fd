package app.signin2

/**
 * What the e-mail sign-in screen calls on its view model.
 */
interface SignInContract
