package coinlist.ui

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries the coin list's events to the screen that opened it. With no replay or buffer, emit
 * waits for the collectors and an event with none is dropped.
 */
class CoinListEventBus {
    val events = MutableSharedFlow<CoinListEvent>()
}
