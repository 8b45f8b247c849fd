// Stand-in: the renamed CollectionReference of the Firestore SDK (which can't run here): the query
// of every document of the collection at path.
package q9

import com.google.firebase.firestore.FirebaseFirestore

class b_2(path: v9.n_2, firestore: FirebaseFirestore) : o_2(s9.s_2(path), firestore)
