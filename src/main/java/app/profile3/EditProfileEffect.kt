package app.profile3

/**
 * Emits a navigation action requesting the edit-profile flow using current UI data.
 *
 * Side-effect only - does not set a loading flag or change the UI directly.
 */
suspend fun EditProfileEffect(viewModel: MyProfileViewModel) {
    // Prefill values are read synchronously from the ViewModel's current UI state.
    val prefillDisplayName = viewModel.uiState.value.displayName
    // These values are a one-time snapshot; later state changes do not reach the emitted action.
    val prefillBiography = viewModel.uiState.value.biography
    // The state's iconUrl is passed as the action's iconUri.
    val iconUri = viewModel.uiState.value.iconUrl

    // Side-effect: ask the UI to open the edit-profile flow.
    val p = NavigateToMyProfileEdit(prefillDisplayName, prefillBiography, iconUri)
    viewModel.events.emit(p)
}
