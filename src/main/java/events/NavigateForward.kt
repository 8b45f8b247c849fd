package events

/**
 * Asks the screen that collects it to go on to the next step.
 */
data object NavigateForward
