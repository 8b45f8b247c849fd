package app.launch

import app.event.DismissEvent
import app.event.GlobalEventBus
import kotlinx.coroutines.CoroutineScope

// Coroutine block that posts DismissEvent to the event bus.
fun dispatchDismissEvent(eventBus: GlobalEventBus): suspend CoroutineScope.() -> Unit = {
    eventBus.send(DismissEvent)
}
