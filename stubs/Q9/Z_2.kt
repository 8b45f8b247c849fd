// Stand-in for Firebase Sessions' session-update coroutine (firebase-sessions is not served): it
// hands the new session id to each subscriber registered in subscribers.
package Q9

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class Z_2(val sessionId: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        subscribers.forEach { it(sessionId) }
    }

    companion object {
        val subscribers = CopyOnWriteArrayList<(String) -> Unit>()
    }
}
