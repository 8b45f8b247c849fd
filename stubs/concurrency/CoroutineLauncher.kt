// Shim: kotlinx.coroutines' coroutineScope under the renamed name the stream's coroutines call.
package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object CoroutineLauncher {
    suspend fun runInScope(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}
