// Stand-in: GitLive's snapshot listener of a query (not served): each native snapshot (the list of
// the query's document snapshots) goes to the channel as GitLive's QuerySnapshot; an error closes
// the channel.
package firestore

import com.google.firebase.firestore.DocumentSnapshot as AndroidDocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import dev.gitlive.firebase.firestore.DocumentSnapshot
import dev.gitlive.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope

class QuerySnapshotListener(private val channel: ProducerScope<*>) {
    @Suppress("UNCHECKED_CAST")
    fun onEvent(value: Any?, error: FirebaseFirestoreException?) {
        if (value != null) {
            (channel as ProducerScope<QuerySnapshot>).trySend(QuerySnapshot((value as List<AndroidDocumentSnapshot>).map { DocumentSnapshot(tb.k_2(it)) }))
        }
        if (error != null) channel.close(error)
    }
}
