package app.dranetra

/**
 * Whether the timeline has loaded a page yet.
 */
sealed interface UiState

data object LoadingState : UiState

data object LoadedState : UiState
