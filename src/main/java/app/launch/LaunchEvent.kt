package app.launch

/**
 * A one-shot event of the launch screen, collected once to navigate.
 */
sealed interface LaunchEvent
