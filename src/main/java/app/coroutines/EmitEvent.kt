package app.coroutines

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Sends event to the flow's collectors, suspending until each has taken it.
 */
suspend fun <T> emitEvent(flow: MutableSharedFlow<T>, event: T) {
    flow.emit(event)
}
