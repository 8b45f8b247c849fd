package app.profile3

import app.ui.screens.collectFromSource

/**
 * Emits a navigation action using current UI data.
 */
suspend fun ShareProfileEffect(viewModel: MyProfileViewModel, isPublic: Boolean) =
    viewModel.events.collectFromSource(NavigateToFollowerList(
        userSlug = viewModel.uiState.value.userSlug,
        displayName = viewModel.uiState.value.displayName,
        userName = viewModel.uiState.value.username,
        followerCountRequested = isPublic
    ))
