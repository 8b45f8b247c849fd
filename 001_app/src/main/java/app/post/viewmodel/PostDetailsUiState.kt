package app.post.viewmodel

/**
<<<<<<< HEAD
 * Whether the post screen is still loading its post, comments and reaction types.
=======
 * Whether the post screen has loaded its post, comments and reaction types.
>>>>>>> sign
 */
sealed interface PostDetailsUiState

data object LoadingUiState : PostDetailsUiState

data object LoadedUiState : PostDetailsUiState
