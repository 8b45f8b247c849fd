/*
 * Collects the given flow, passing every emitted value to callback f.
 */
package app.media

import kotlinx.coroutines.flow.Flow

class FlowCollectContinuation(private val flow: Flow<Any>,private val f:(Any) -> Unit)
{
    suspend fun collectFlow(){
        flow.collect(FunctionCollector(f))
    }
}
