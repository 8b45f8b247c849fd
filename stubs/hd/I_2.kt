// Shim: the renamed kotlinx.coroutines builders the bridges call; A launches block in scope (the
// five-argument A is launch with its defaults: a null context or start is the default), c makes
// a CoroutineScope of a context, u tells whether a scope is still active, b makes a
// CompletableDeferred.
package hd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object I_2 {
    fun A(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun A(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    fun c(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun u(scope: CoroutineScope): Boolean = scope.isActive

    fun b(): CompletableDeferred<Unit> = CompletableDeferred()
}
