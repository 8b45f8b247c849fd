// Stand-in: the callback executor of each Firestore in GitLive's Firestore SDK (not served); none
// set means the main thread's.
package firestore

import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

val executorsByFirestore = ConcurrentHashMap<FirebaseFirestore, Executor>()
