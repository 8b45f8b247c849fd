package app.navigation.graph

import app.avataredit.event.AvatarEditSignal
import app.ui.screens.AbstractValueDecoder

/**
 * Hands the owner's shared flow and [AvatarEditSignal] to
 * [AbstractValueDecoder.collectFromSource].
 */
class StateCollector(private val owner: AvatarEditViewModel) {
    /**
     * Suspends while collectFromSource runs, so call it from a coroutine.
     */
    suspend fun collect() {
        AbstractValueDecoder.collectFromSource(owner._stateChannel, AvatarEditSignal)
    }
}
