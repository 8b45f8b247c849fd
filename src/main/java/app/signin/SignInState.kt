/*
 * Screen state: the current modal, such as ErrorDialog, and whether loading is shown.
 */
package app.signin

data class SignInState(
    val modalState: UiState,
    val isLoading: Boolean
)
