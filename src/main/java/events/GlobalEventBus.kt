package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide events and the new-notification flag, shared by every screen; the persona activity
 * collects [events] and [state] (false clears the shown notifications).
 */
object GlobalEventBus {
    private val _events = MutableSharedFlow<NotificationEvent>()
    /**
     * No replay buffer: an event sent while nothing collects is lost.
     */
    val events: SharedFlow<NotificationEvent> = _events.asSharedFlow()

    /**
     * Whether a notification newer than the last one shown exists.
     */
    val hasNewNotifications = MutableStateFlow(false)
    val state: StateFlow<Boolean> = hasNewNotifications

    suspend fun emit(event: NotificationEvent) = _events.emit(event)

    suspend fun emitCloseApp() = emit(DismissEvent)

    // After the banned dialog the app closes.
    suspend fun notifyBanned() = emit(DismissEvent)

    suspend fun notifyMaintenance() = emit(OtherEvent)

    fun emitHasNewNotification(hasNew: Boolean) {
        hasNewNotifications.value = hasNew
    }
}
