/*
 * Switches to the main dispatcher and runs a FlagApplier built from the enabled flag and host
 * there.
 */
package app.persona

import app.flags.FlagHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FlagCollector(
    private val enabled: Boolean,
    private val host: FlagHost
) {
    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        FlagApplier(enabled, host)()
    }
}
