package events

/** What the persona activity does for an event on the global bus. */
sealed interface NotificationEvent

/** Asks for the notification permission, once. */
data object NotificationPermissionGranted : NotificationEvent

/** Closes the app. */
data object DismissEvent : NotificationEvent

/** Shows the maintenance screen. */
data object OtherEvent : NotificationEvent
