package app.account

import app.serializers.FirestoreViewer
import app.stream.StreamHandles
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a count of the stream document to the handles' delegate: kind 0 the unique visitors as the
 * viewer count, kind 1 the likes as the progress; kind 2 the comments and kind 3 the viewers'
 * names as its lists; kind 4 keeps when it opened (null while closed) in the handles, in epoch
 * seconds.
 */
class StreamStateCollector(private val receiver: StreamHandles, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> receiver.delegate?.setViewerCount(value as Int)
            1 -> receiver.delegate?.setProgress(value as Int)
            2 -> receiver.delegate?.setComments(value as List<String>)
            3 -> receiver.delegate?.setViewers((value as List<FirestoreViewer>).mapNotNull { it.displayName })
            4 -> receiver.startedAtEpochSeconds = (value as tb.q_2?)?.a?.seconds
        }
    }
}
