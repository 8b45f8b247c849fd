/*
 * One emit per invoke on the repository bus, as in RefreshCacheCoroutine; the scope argument is
 * never read.
 */
package app.persona

import events.GlobalEventBus
import events.OtherEvent
import kotlinx.coroutines.CoroutineScope

// Publishes OtherEvent on the event bus.
class RefreshSessionCoroutine(val repository: GlobalEventBus) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.emit(OtherEvent)
    }
}
