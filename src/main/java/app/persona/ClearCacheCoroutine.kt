/*
 * Wraps one emit on the repository bus as a suspend block; the CoroutineScope argument goes
 * unused.
 */
package app.persona

import events.DismissEvent
import events.GlobalEventBus
import kotlinx.coroutines.CoroutineScope

// Publishes DismissEvent on the event bus.
class ClearCacheCoroutine(val repository: GlobalEventBus) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.emit(DismissEvent)
    }
}
