package app.coin

import coinlist.ui.CoinListEventBus

/**
 * The assisted factory of the home screen's [CoinListViewModel]: the coin list's event bus is its
 * one assisted argument (T3.D_2 kind 1 hands it on).
 */
fun interface CoinListViewModelFactory {
    fun create(coinListEventBus: CoinListEventBus): CoinListViewModel
}
