// Stand-in: two renamed wrappers of GitLive's Firestore SDK (not served) that share this name:
// over a native document snapshot (a, the native Firestore document snapshot), and GitLive's
// FirebaseFirestore (made empty; G is its native-Firestore wrapper, a sorting.v_2; collection is
// the query of the collection at a path).
package tb

import com.google.firebase.firestore.DocumentSnapshot

class k_2() {
    lateinit var a: DocumentSnapshot
    var G: Any? = null

    constructor(a: DocumentSnapshot) : this() {
        this.a = a
    }

    fun collection(collectionPath: String) = firestore.QueryWrapper(q9.b_2(v9.n_2.k(collectionPath), (G as sorting.v_2).a))
}
