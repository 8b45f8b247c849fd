package notifications

/**
 * A one-time event for the notifications screen (Error).
 */
sealed class UiEvent
