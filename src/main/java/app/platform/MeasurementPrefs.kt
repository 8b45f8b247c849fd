package app.platform

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * The session values the measurement keeps. A session has expired once more than timeoutMillis
 * have passed since lastActiveTime.
 */
class MeasurementPrefs(@JvmField val timeoutMillis: Long) {
    @JvmField
    val sessionStarted = AtomicBoolean(false)

    @JvmField
    val lastActiveTime = AtomicLong(0L)

    @JvmField
    val sessionId = AtomicLong(0L)

    @JvmField
    val referrer = AtomicReference<String?>(null)

    fun isSessionExpired(time: Long): Boolean = time - lastActiveTime.get() > timeoutMillis
}
