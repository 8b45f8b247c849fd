/*
 * Immutable snapshot of the coin list sheet that its view model publishes.
 */
package coinlist.ui

data class CoinListState(
    val coins: List<Any>,
    val coinBalances: CoinBalances?,
    val uiState: UiState,
    val dialogState: DialogState?,
    val shouldBlockPurchase: Boolean
)
