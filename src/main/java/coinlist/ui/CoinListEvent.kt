package coinlist.ui

/**
 * An event of the coin list; CoinListClosedEvent when it closes.
 */
sealed interface CoinListEvent

class CoinListClosedEvent : CoinListEvent
