package app.account

import app.stream.StreamHandles
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a count of the stream document to the handles' delegate: kind 0 the unique visitors as the
 * viewer count, kind 1 the likes as the progress.
 */
class StreamStateCollector(private val receiver: StreamHandles, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> receiver.delegate?.setViewerCount(value as Int)
            else -> receiver.delegate?.setProgress(value as Int)
        }
    }
}
