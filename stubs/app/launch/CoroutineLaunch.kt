// Shim: the renamed kotlinx.coroutines launch (scope, context, start, block); bit 0 of default
// picks the empty context, bit 1 the default start.
package app.launch

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLaunch {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, default: Int): Job =
        scope.launch(
            if (default and 1 == 0) context!! else EmptyCoroutineContext,
            if (default and 2 == 0) start!! else CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit
        )
}
