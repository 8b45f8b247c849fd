/*
 * Forwards a query's snapshots into a producer channel and suspends until that channel closes. It
 * rejects limit-to-last queries that have no ordering, wraps the listener for delivery on a fixed
 * executor, and registers it under a lock. The resulting registration is passed to the channel's
 * close callback.
 */
package firestore

import a0.C_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import querying.QueryBase
import app.post.m_2
import t.r_2
import app.avatar.tasks.TaskFunction
import z9.j_2

class QuerySnapshotFlow(private val query: QueryBase) {
    suspend fun collect(channel: ProducerScope<*>) {
        val nativeQuery = query.nativeQuery()
        val snapshotListener = QuerySnapshotListener(channel)
        val executor = j_2.a
        m_2.g(executor, "Provided executor must not be null.")
        val listenOptions = C_2()
        // Both options false matches how SnapshotListenerFlow sets them when metadata changes are
        // excluded.
        listenOptions.a = false
        listenOptions.b = false
        val queryNative = nativeQuery.a
        // Limit type 2 is a limit-to-last query
        if (r_2.b(queryNative.h, 2) && queryNative.a.isEmpty()) {
            // The check runs before any listener is registered, so a rejected query leaves nothing
            // to clean up.
            throw IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause")
        }
        val listener2 = q9.c_2(1, nativeQuery, snapshotListener)
        val asyncListener = s9.b_2(executor, listener2)
        val eventManager = nativeQuery.b.h
        val registration = synchronized(eventManager) {
            eventManager.x()
            val syncEngine = eventManager.c as s9.m_2
            val queryListener = syncEngine.b(nativeQuery.a, listenOptions, asyncListener)
            q9.d_2(asyncListener, syncEngine, queryListener, 1)
        }
        channel.awaitClose(TaskFunction(registration, 24)::invoke)
    }
}
