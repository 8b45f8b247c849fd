package app.coroutines

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits [event] to [channel], suspending until every current collector has taken it.
 */
suspend fun <T> emitEvent(channel: MutableSharedFlow<T>, event: T) {
    channel.emit(event)
}
