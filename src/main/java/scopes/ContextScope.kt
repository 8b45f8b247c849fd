/*
 * Exposes a coroutine context as a closeable scope. close cancels the job in that context, and
 * with it the coroutines launched in this scope.
 */
package scopes

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ContextScope(val context: CoroutineContext) : AutoCloseable, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    override fun close() {
        context.cancel(null)
    }
}
