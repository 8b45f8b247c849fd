package app.confirmation.event

/**
 * The confirmation screen's event that EventSendCoroutine sends to its navigation.
 */
data object ConfirmationEvent
