// Stand-in: the renamed AsyncEventListener of the Firestore SDK (which can't run here): hands each
// event to the listener on the executor, until muted.
package s9

import com.google.firebase.firestore.FirebaseFirestoreException
import java.util.concurrent.Executor

class b_2(private val executor: Executor, private val listener: q9.c_2) {
    @Volatile private var muted = false

    fun onEvent(value: Any?, error: FirebaseFirestoreException?) =
        executor.execute { if (!muted) listener.onEvent(value, error) }

    fun mute() {
        muted = true
    }
}
