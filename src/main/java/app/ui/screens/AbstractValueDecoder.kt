package app.ui.screens

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Helpers the screens' view models share.
 */
object AbstractValueDecoder {
    /**
     * Sends value to the flow's collectors, suspending until each has taken it.
     */
    suspend fun <T> collectFromSource(flow: MutableSharedFlow<T>, value: T) = flow.emit(value)
}

/**
 * [AbstractValueDecoder.collectFromSource] called on the flow itself.
 */
suspend fun <T> MutableSharedFlow<T>.collectFromSource(value: T) = AbstractValueDecoder.collectFromSource(this, value)
