package app.launch

/**
 * A message for the launch screen to show.
 */
data class UiState(val message: String) : LaunchEvent
