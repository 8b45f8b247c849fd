/*
 * Streams one document's snapshots through a callback into a producer channel and suspends until
 * that channel closes. The observer is wrapped twice and then wrapped for async delivery on the
 * chosen executor. It is registered while holding the shared manager's lock, and the registration
 * is passed to the channel's close callback.
 */
package firestore

import a0.C_2
import app.network.requests.MultiFunctionLambda
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.post.m_2
import s9.s_2
import app.avatar.tasks.TaskFunction

class SnapshotListenerFlow(private val handle: DocumentHandle, private val includeMetadata: Boolean, private val callback: MultiFunctionLambda) {
    suspend fun collect(listener: ProducerScope<*>) {
        // Falls back to the main thread when the map holds no executor for this handle's b key.
        val executor: Executor = executorsByFirestore[handle.nativeHandle.b] ?: TaskExecutors.MAIN_THREAD
        // 2 includes metadata changes, 1 excludes them
        val metadataChanges = if (includeMetadata) 2 else 1
        val ref = handle.nativeHandle
        val dataObserver = q9.c_2(2, callback, listener)
        m_2.g(executor, "Provided executor must not be null.")
        val listenOptions = C_2()
        // Both options follow the single includeMetadata choice: true gives 2, which sets both to
        // true.
        listenOptions.a = metadataChanges == 2
        listenOptions.b = metadataChanges == 2
        val dataObserver2 = q9.c_2(0, ref, dataObserver)
        val asyncListener = s9.b_2(executor, dataObserver2)
        val query = s_2.a(ref.a.a)
        val remoteStore = ref.b.h
        val registration = synchronized(remoteStore) {
            remoteStore.x()
            val syncEngine = remoteStore.c as s9.m_2
            val queryListener = syncEngine.b(query, listenOptions, asyncListener)
            q9.d_2(asyncListener, syncEngine, queryListener, 0)
        }
        listener.awaitClose(TaskFunction(registration, 23)::invoke)
    }
}
