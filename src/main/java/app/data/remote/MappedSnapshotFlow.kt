package app.data.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps each native Firestore document snapshot of [source] as GitLive's DocumentSnapshot (the
// mode MappingCollector takes for any kind it has no other branch for).
class MappedSnapshotFlow(
    @JvmField val source: Flow<*>,
    @JvmField val mode: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(MappingCollector(collector, 9))
    }
}
