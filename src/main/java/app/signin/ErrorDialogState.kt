/*
 * Modal state holding an error message; a failed sign-in puts one into modalState.
 */
package app.signin

data class ErrorDialog(
    val message: String
) : UiState
