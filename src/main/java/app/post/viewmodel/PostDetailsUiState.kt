package app.post.viewmodel

/**
 * Whether the post screen has loaded its post, comments and reaction types.
 */
sealed interface PostDetailsUiState

data object LoadingUiState : PostDetailsUiState

data object LoadedUiState : PostDetailsUiState
