package app.account

import app.stream.StreamHandles as StateHolder
import app.data.remote.MappingCollector
import app.data.remote.StreamRepository

suspend fun StateHolder.fetch() {
    // streamDocId must hold a String, or the cast throws before any stream is collected.
    StreamRepository.streamFlow(streamDocId as String).collect(MappingCollector(StreamStateCollector(this, 4), 4))
}
