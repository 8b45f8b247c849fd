package app.profile3

import app.ui.screens.collectFromSource

/**
 * Emits the action that asks the UI to open account settings.
 */
suspend fun OpenAccountSettingsEffect(viewModel: MyProfileViewModel) =
    viewModel.events.collectFromSource(OpenAccountSettings)
