package app.launch

import events.DismissEvent
import events.GlobalEventBus
import kotlinx.coroutines.CoroutineScope

// Coroutine block that posts DismissEvent to the event bus.
fun dispatchDismissEvent(eventBus: GlobalEventBus): suspend CoroutineScope.() -> Unit = {
    eventBus.emit(DismissEvent)
}
