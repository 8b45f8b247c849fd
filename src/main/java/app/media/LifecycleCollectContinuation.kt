/*
 * Collects the flow into callback f only while the owner's lifecycle is at least STARTED, and
 * hands each collection run to FlowCollectContinuation.
 */
package app.media

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCollectContinuation(private val lifecycleOwner: LifecycleOwner, private val flow: Flow<Any>, private val f:(Any) -> Unit)
{
    suspend fun collectWhileStarted()
    {
        val state = Lifecycle.State.STARTED
        val circularlyRestrictedFlow = FlowCollectContinuation(flow, f)
        // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and starts a
        // fresh collection when it returns. It suspends until the lifecycle is destroyed.
        lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            circularlyRestrictedFlow.collectFlow()
        }
    }
}
