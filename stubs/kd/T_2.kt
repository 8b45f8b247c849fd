// Shim: a renamed kotlinx.coroutines flow operator of one argument; h is distinctUntilChanged (between
// snapshotFlow and collect, where snapshotFlow's values are already distinct, so each is passed on),
// and b on the flow it hands out is collect.
package kd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

object T_2 {
    fun <T> h(flow: Flow<T>): Collected<T> = Collected(flow.distinctUntilChanged())

    class Collected<T>(private val flow: Flow<T>) : Flow<T> by flow {
        suspend fun b(collector: FlowCollector<T>) = flow.collect(collector)
    }
}
