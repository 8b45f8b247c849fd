// Stand-in: the renamed DocumentReference of the Firestore SDK (which can't run here); a is its
// key, b its Firestore.
package q9

import com.google.firebase.firestore.FirebaseFirestore

data class e_2(val a: v9.h_2, val b: FirebaseFirestore)
