package app.signin

/**
 * The dialog the sign-in screen shows over itself.
 */
sealed interface UiState

/**
 * No dialog: the sign-in screen as it first opens.
 */
data object InitialSignInStep : UiState
