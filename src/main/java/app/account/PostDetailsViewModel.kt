package app.account

import app.stream.StreamHandles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The stream's collections, run together in the scope it is given: the viewer and like counts,
 * the comments, the viewers, and when the stream opened. The second argument is unused.
 */
class PostDetailsViewModel(
    val receiver: StreamHandles,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = LoadStreamDetails(receiver))
        scope.launch(block = LoadStreamStatus(receiver))
        scope.launch(block = LoadStreamComments(receiver))
        scope.launch { receiver.collectSession() }
        receiver.fetch()
    }
}
