package timeout

import com.google.common.base.T_2
import kotlin.concurrent.withLock

/**
 * Takes expired nodes off the list and calls their timedOut. It ends when the list stayed empty
 * for the whole idle timeout (T_2.d gives head), clearing head so the next node starts a new one.
 */
class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                var expired: TimeoutNode?
                TimeoutNode.lock.withLock {
                    expired = T_2.d()
                    if (expired === TimeoutNode.head) {
                        TimeoutNode.head = null
                        return
                    }
                }
                expired?.timedOut()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
