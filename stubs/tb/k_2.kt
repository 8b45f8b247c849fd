// Stand-in: the renamed native-snapshot wrapper of GitLive's Firestore SDK (not served); a is the
// native Firestore document snapshot.
package tb

import com.google.firebase.firestore.DocumentSnapshot

class k_2(val a: DocumentSnapshot)
