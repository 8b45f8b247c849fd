package notifications

/**
 * A navigation request from the notifications screen (NavigateToPost, NavigateToOtherProfile).
 */
sealed class PostDetailsUiState
