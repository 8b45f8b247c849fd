package events

/**
 * An event sent app-wide on [GlobalEventBus]; the persona activity handles each kind.
 */
sealed interface NotificationEvent

/** Asks for the notification permission (once). */
data object NotificationPermissionGranted : NotificationEvent

/** Closes the app: the activity finishes. */
data object DismissEvent : NotificationEvent

/** Puts the app under maintenance. */
data object OtherEvent : NotificationEvent
