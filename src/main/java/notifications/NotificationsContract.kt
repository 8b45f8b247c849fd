package notifications

import kotlinx.coroutines.flow.StateFlow

/**
 * What the notifications screen reads and calls on its view model.
 */
interface NotificationsContract {
    val state: StateFlow<NotificationState>
    fun refresh()
    fun markAsRead()
    fun openNotification(notification: Notification)
}
