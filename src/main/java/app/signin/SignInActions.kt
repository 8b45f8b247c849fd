package app.signin

/**
 * What the sign-in screen calls on its view model.
 */
interface SignInActions {
    /** The sign-in button: shows the loading indicator and signs in with Google (SignInTask). */
    fun onClickSignIn()

    /** The error dialog dismissed (DispatchAction case 20). */
    fun onDismissErrorDialog()

    /** The error dialog's button (DispatchAction case 21). */
    fun onConfirmErrorDialog()

    /** Back: NavAction.Back. */
    fun onClickBack()
}
