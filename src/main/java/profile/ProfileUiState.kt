package profile

/**
 * Whether the other profile has been loaded.
 */
sealed interface ProfileUiState

data object Loading : ProfileUiState

data object Loaded : ProfileUiState
