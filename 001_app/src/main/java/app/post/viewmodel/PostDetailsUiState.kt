package app.post.viewmodel

/**
 * Whether the post screen is still loading its post, comments and reaction types.
 */
sealed interface PostDetailsUiState

data object LoadingUiState : PostDetailsUiState

data object LoadedUiState : PostDetailsUiState
