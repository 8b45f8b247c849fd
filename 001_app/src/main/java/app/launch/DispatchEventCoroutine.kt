package app.launch

import app.event.GlobalEventBus
import app.event.OtherEvent
import kotlinx.coroutines.CoroutineScope

// Coroutine block that posts OtherEvent to the event bus.
fun dispatchOtherEvent(eventBus: GlobalEventBus): suspend CoroutineScope.() -> Unit = {
    eventBus.send(OtherEvent)
}
