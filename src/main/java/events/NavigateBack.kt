package events

/**
 * Asks the screen that collects it to go back one step.
 */
data object NavigateBack
