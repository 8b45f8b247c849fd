package app.platform

/**
 * The measurement's parts: its session values, clock, logger and client. Each part is checked
 * before use, and a missing one throws.
 */
class AppMeasurement(
    @JvmField val prefs: MeasurementPrefs,
    @JvmField val logger: MeasurementLogger,
    @JvmField val clientMeasurement: ClientMeasurement,
) {
    @JvmField
    val clock: java.time.Clock = java.time.Clock.systemUTC()

    @JvmField
    var enabled = true

    private val sessionManager = SessionManager()

    fun isEnabled(): Boolean = enabled

    fun sessionManager(): SessionManager = sessionManager

    /** Counts the sessions reset, the first being 0. */
    class SessionManager {
        var resets = 0

        fun resetSession() {
            resets++
        }
    }

    companion object {
        @JvmStatic
        fun checkPrefs(prefs: MeasurementPrefs?) {
            if (prefs == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun checkLogger(logger: MeasurementLogger?) {
            if (logger == null) throw IllegalStateException("Component not created")
        }

        @JvmStatic
        fun checkClient(client: ClientMeasurement?) {
            if (client == null) throw IllegalStateException("Component not created")
        }
    }
}
