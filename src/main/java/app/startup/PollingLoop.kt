/*
 * Calls a callback repeatedly until its coroutine scope is cancelled, rereading the wait duration
 * from the holder after every call so a changed value applies to the next pause.
 */
package app.startup

import app.account.StreamActionThunk
import app.timing.StreamHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.pollingLoop(onTick: StreamActionThunk, config: StreamHolder) {
    while (isActive) {
        onTick()
        val d = config.rawDuration
        delay(d)
    }
}
