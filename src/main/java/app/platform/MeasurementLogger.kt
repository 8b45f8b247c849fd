/*
 * Writes measurement messages to logcat under the tag Measurement, with one Level per priority:
 * DEBUG for debugLogger and ERROR for errorLogger.
 */
package app.platform

import android.util.Log

class MeasurementLogger {
    @JvmField
    val debugLogger = Level(Log.DEBUG)

    @JvmField
    val errorLogger = Level(Log.ERROR)

    class Level(private val priority: Int) {
        fun info(message: String) {
            Log.println(priority, "Measurement", message)
        }

        /** Logs the message followed by value. */
        fun error(value: Any?, message: String) {
            Log.println(priority, "Measurement", "$message: $value")
        }
    }
}
