package app.launch

import events.GlobalEventBus
import events.OtherEvent
import kotlinx.coroutines.CoroutineScope

// Coroutine block that posts OtherEvent to the event bus.
fun dispatchOtherEvent(eventBus: GlobalEventBus): suspend CoroutineScope.() -> Unit = {
    eventBus.emit(OtherEvent)
}
