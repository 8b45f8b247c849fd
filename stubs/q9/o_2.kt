// Stand-in: the renamed Query of the Firestore SDK (which can't run here): a is its core query, b
// its Firestore; orderBy and limit make a narrower query.
package q9

import com.google.firebase.firestore.FirebaseFirestore

open class o_2(val a: s9.s_2, val b: FirebaseFirestore) {
    fun orderBy(field: String, descending: Boolean) = o_2(a.copy(a = a.a + (field to descending)), b)

    fun limit(limit: Long) = o_2(a.copy(limit = limit), b)
}
