// Stand-in: the renamed snapshot listeners of the Firestore SDK (which can't run here). Kind 0
// turns a document's data (a, its DocumentReference) into a DocumentSnapshot for listener b; kind 1
// turns the documents of query a (each id with its data) into their DocumentSnapshots for the query
// listener b; kind 2 hands each snapshot or error to the callback a with the channel b.
package q9

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException

class c_2(private val kind: Int, private val a: Any?, private val b: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun onEvent(value: Any?, error: FirebaseFirestoreException?) {
        when (kind) {
            0 -> (b as c_2).onEvent(if (error == null) DocumentSnapshot(a as e_2, value as Map<String, Any?>?) else null, error)
            1 -> {
                val query = a as o_2
                val documents = (value as List<Pair<String, Map<String, Any?>>>?)?.map { (id, data) ->
                    DocumentSnapshot(e_2(v9.h_2(v9.n_2(query.a.path.a + id)), query.b), data)
                }
                (b as firestore.QuerySnapshotListener).onEvent(if (error == null) documents else null, error)
            }
            else -> (a as (Any?, Any?, Any?) -> Any?).invoke(b, value, error)
        }
    }
}
