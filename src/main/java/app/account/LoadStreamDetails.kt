/*
 * Reads the stream document through StreamRepository and passes each emission through
 * ForwardingCollector into a StreamStateCollector. It differs from LoadStreamStatus only in the
 * two numbers given to the collectors.
 */
package app.account

import app.data.remote.MappingCollector as ForwardingCollector
import app.data.remote.StreamRepository
import app.stream.StreamHandles
import kotlinx.coroutines.CoroutineScope

// Collects the stream document of the handles' stream into the handles.
class LoadStreamDetails(
    val receiver: StreamHandles,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if streamDocId is null or not a String, so the handles must already hold
        // the id.
        val streamFlow = StreamRepository.streamFlow(receiver.streamDocId as String)
        val collector = StreamStateCollector(receiver, 0)
        // Suspends for as long as the repository flow keeps emitting, or until the calling
        // coroutine is cancelled.
        streamFlow.collect(ForwardingCollector(collector, 5))
    }
}
