package app.data.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every value of [source] as MappingCollector's [mode] does (0: a query's comments, 2: its
// viewers).
class MappedFlow(
    @JvmField val source: Flow<*>,
    @JvmField val mode: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MappingCollector(collector, mode))
    }
}
