// Stand-in: the renamed native-Firestore wrapper of GitLive's Firestore SDK (not served); a is the
// native Firestore.
package sorting

import com.google.firebase.firestore.FirebaseFirestore

class v_2(val a: FirebaseFirestore)
