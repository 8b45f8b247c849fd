/*
 * Collects from a source whose type depends on the mode. An upstream flow is mapped through
 * MappingCollector mode 1, a list is replayed item by item, a builder block is run, and any other
 * mode maps an upstream flow through MappingCollector mode 8.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class WrappedFlow(
    @JvmField val source: Any?,
    @JvmField val mode: Int,
): Flow<Any?> {

    constructor(source: suspend FlowCollector<Any?>.() -> Unit) : this(source, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> (source as Flow<*>).collect(MappingCollector(collector, 1))
            1 -> for (item in source as List<*>) {
                collector.emit(item)
            }
            2 -> {
                // The finally block releases the collector's intercepted continuation even when
                // the block throws.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            else -> (source as Flow<*>).collect(MappingCollector(collector, 8))
        }
    }
}
