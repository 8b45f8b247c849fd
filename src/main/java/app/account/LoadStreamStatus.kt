/*
 * Uses the same repository stream flow and collector chain as LoadStreamDetails, but gives
 * StreamStateCollector 1 and ForwardingCollector 3.
 */
package app.account

import app.data.remote.MappingCollector as ForwardingCollector
import app.data.remote.StreamRepository
import app.stream.StreamHandles
import kotlinx.coroutines.CoroutineScope

// Collects the stream document of the handles' stream into the handles.
class LoadStreamStatus(
    val receiver: StreamHandles,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws unless streamDocId is already a non-null String.
        val streamFlow = StreamRepository.streamFlow(receiver.streamDocId as String)
        val collector = StreamStateCollector(receiver, 1)
        // Suspends until the flow ends or the caller is cancelled.
        streamFlow.collect(ForwardingCollector(collector, 3))
    }
}
