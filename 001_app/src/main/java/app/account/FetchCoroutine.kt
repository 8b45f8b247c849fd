package app.account

import core.StateHolder
import app.data.remote.MappingCollector
import app.data.remote.StreamRepository

suspend fun StateHolder.fetch() {
    // second must hold a String, or the cast throws before any stream is collected.
    StreamRepository.streamFlow(second as String).collect(MappingCollector(StateCollector(this, 4), 4))
}
