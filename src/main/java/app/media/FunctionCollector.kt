/*
 * Adapts a plain callback into a FlowCollector by invoking it once for each emitted value.
 */
package app.media

import kotlinx.coroutines.flow.FlowCollector

class FunctionCollector(private val f: (Any) -> Unit) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        f(value)
    }
}
