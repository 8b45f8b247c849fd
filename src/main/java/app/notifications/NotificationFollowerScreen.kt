package app.notifications

// The notification list's view model under the name its paging reads the state through.
typealias NotificationFollowerScreen = notifications.NotificationsContract
