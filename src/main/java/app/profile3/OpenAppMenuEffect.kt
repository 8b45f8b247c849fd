package app.profile3

/**
 * Emits the action that asks the UI to open the global application menu.
 */
suspend fun OpenAppMenuEffect(viewModel: MyProfileViewModel) =
    viewModel.events.emit(OpenAppMenu)
