package timeout

import okio.Timeout
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * A timeout in the watchdog's list, kept sorted by time left (T_2.c adds, T_2.d takes the expired
 * first one). head is an empty marker node; the list and its state are guarded by lock.
 */
open class TimeoutNode : Timeout() {
    var timeoutAt = 0L
    var next: TimeoutNode? = null
    var state = 0

    /** Called on the watchdog thread once this node's time is up. */
    open fun timedOut() {}

    companion object {
        val lock = ReentrantLock()
        val condition: Condition = lock.newCondition()
        var head: TimeoutNode? = null
        val idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60)
        val idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis)
    }
}
