// Stand-in: the renamed FirestoreMultiDbComponent of the Firestore SDK (which can't run here): a
// holds the Firestore of each database name, b is the app; c (its context), d, e and f (its auth,
// App Check and metadata providers) are null, as the stand-in Firestore needs none of them.
package q9

import com.google.firebase.firestore.FirebaseFirestore

class l_2(val b: A8.h_2) {
    val a = HashMap<String, FirebaseFirestore>()
    val c: Any? = null
    val d: Any? = null
    val e: Any? = null
    val f: Any? = null
}
