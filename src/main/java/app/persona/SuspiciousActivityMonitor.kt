/*
 * Starts a threat monitor once. When the monitor reports an application number, an ExitAppAction
 * is launched in the given scope, which shows a notice and then ends the process.
 */
package app.persona

import app.monitor.MonitorConfig
import app.monitor.ThreatMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SuspiciousActivityMonitor(
    private val detector: MonitorConfig,
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
) {
    /**
     * Returns right away; the monitor runs in its own coroutine.
     */
    suspend fun run() {
        val onDetectSuspiciousActivity: (String) -> Unit = { applicationNumber ->
            scope.launch {
                ExitAppAction(viewModel, applicationNumber).run()
            }
        }
        // The detector is started only once
        if (!detector.enabled) {
            detector.enabled = true
            // The monitor runs in its own supervisor scope on Default rather than in scope, so
            // cancelling scope does not stop it. Only the exit action runs in scope.
            CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
                ThreatMonitor(detector, onDetectSuspiciousActivity).start()
            }
        }
    }
}
