package notifications

/**
 * What the notification list's rows and its pull to refresh call back into.
 */
interface FollowerListScreen {
    fun onRefresh()
    fun openNotification(notification: Notification)
}
