package app.platform

import android.os.Looper

/**
 * A part of the measurement that works on app once initialized, off the main thread where asked.
 */
open class SessionController(@JvmField val app: Any) {
    @JvmField
    var initialized = false

    fun ensureInitialized() {
        if (!initialized) throw IllegalStateException("Not initialized")
    }

    fun assertNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) throw IllegalStateException("Called on the main thread")
    }
}
