/*
 * Holds the monitor settings: three checks sharing one Context, an on/off switch, and a 30-second
 * pass interval.
 */
package app.monitor

import plugins.CheckPlugin
import android.content.Context
import kotlin.collections.z_2

class MonitorConfig(appContext: Context) {
    /**
     * The kinds run in list order each pass: debug check (1), root check (2), then signature check
     * (0).
     */
    val plugins: List<CheckPlugin> = z_2.k(
        arrayOf(
            CheckPlugin(appContext, 1),
            CheckPlugin(appContext, 2),
            CheckPlugin(appContext, 0)
        )
    )

    /**
     * While false, ThreatMonitor.start returns at once without running any check.
     */
    var enabled: Boolean = false

    val intervalMillis = 30 * 1000 // Check every 30 seconds
}
