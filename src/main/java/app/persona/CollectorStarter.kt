/*
 * Collects snackbar messages and passes each one to the target through EventCollector mode 0.
 */
package app.persona

import app.snackbar.SnackbarEvents
import t0.I2_2

internal class CollectorStarter(private val target: I2_2) {
    suspend fun start() {
        SnackbarEvents.messages.collect(
            EventCollector(target, 0)
        )
    }
}
