package app.launch

/**
 * What the app-top screen shows: the loading panel while the launch checks run, then the intro.
 */
enum class AppLaunchUiState { Loading, Ready }
