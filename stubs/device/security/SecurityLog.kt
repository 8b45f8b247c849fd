// Shim: the renamed CameraX Logger (info is Logger.i, warn Logger.w, error Logger.e).
package device.security

import androidx.camera.core.Logger

object SecurityLog {
    fun info(tag: String, message: String) = Logger.i(tag, message)

    fun warn(tag: String, message: String) = Logger.w(tag, message)

    fun error(tag: String, message: String, throwable: Throwable) = Logger.e(tag, message, throwable)
}
