/*
 * Emits an invite-link navigation action built from the current UI state plus the caller's share
 * URL.
 */
package app.profile3

suspend fun ShareInviteLinkEffect(viewModel: MyProfileViewModel, shareUrl: String) =
    viewModel.events.emit(NavigateToMyProfileInviteLink(
        userName = viewModel.uiState.value.username,
        userIconUrl = viewModel.uiState.value.iconUrl,
        displayName = viewModel.uiState.value.displayName,
        shareUrl = shareUrl,
    ))
