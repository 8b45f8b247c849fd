// Stand-in: GitLive's Firestore Query (not served) under its renamed name, over the native
// stand-in's query: orderBy and limit make a narrower query, snapshots listens to its documents
// (the app's QuerySnapshotFlow registers the listener).
package querying

import dev.gitlive.firebase.firestore.Direction
import dev.gitlive.firebase.firestore.QuerySnapshot
import firestore.QuerySnapshotFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

open class QueryBase(private val native: q9.o_2) {
    open fun nativeQuery(): q9.o_2 = native

    fun orderBy(field: String, direction: Direction) = QueryBase(nativeQuery().orderBy(field, direction == Direction.DESCENDING))

    fun limit(limit: Number) = QueryBase(nativeQuery().limit(limit.toLong()))

    val snapshots: Flow<QuerySnapshot> get() = callbackFlow { QuerySnapshotFlow(this@QueryBase).collect(this) }
}
