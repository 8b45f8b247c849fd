package coinlist.ui

/**
 * Idle until connectBilling or signIn has finished, ready after.
 */
sealed interface UiState {
    data object IdleUiState : UiState

    data object ReadyUiState : UiState
}
