package app.persona

import app.flags.FlagHost

/**
 * Sets the host's flag to enabled.
 */
internal class FlagApplier(
    private val enabled: Boolean,
    private val host: FlagHost
) {
    operator fun invoke() = host.setFlag(enabled)
}
