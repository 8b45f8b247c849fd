package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-wide bus the persona activity collects: [events] to act on, and [state], whether there
 * are unread notifications (false clears the shown ones).
 */
object GlobalEventBus {
    private val mutableEvents = MutableSharedFlow<NotificationEvent>()
    val events: SharedFlow<NotificationEvent> = mutableEvents

    val hasNewNotifications = MutableStateFlow(false)
    val state: StateFlow<Boolean> = hasNewNotifications

    // No replay: an event sent while the activity is not collecting is dropped.
    suspend fun publish(event: NotificationEvent) = mutableEvents.emit(event)

    suspend fun emitCloseApp() = publish(DismissEvent)

    // After the banned dialog the app closes.
    suspend fun notifyBanned() = publish(DismissEvent)

    suspend fun notifyMaintenance() = publish(OtherEvent)

    fun emitHasNewNotification(hasNewNotification: Boolean) {
        hasNewNotifications.value = hasNewNotification
    }
}
