package T3

import androidx.lifecycle.ViewModel
import app.coin.CoinListViewModel
import app.coin.CoinListViewModelFactory
import coinlist.ui.CoinListEventBus
import coinlist.ui.CoinListViewModel as TransactionViewModel
import kotlin.jvm.internal.Ref

/**
 * The coin screens' view model creation callback: hands the event bus held in [viewModelRef] to
 * the assisted factory Hilt passes in. Kind 1 builds the home screen's [CoinListViewModel], any
 * other kind the coin list sheet's [TransactionViewModel] (coinlist.ui's CoinListViewModel). The bus
 * is read when the view model is created, not when the callback is built.
 */
class D_2(private val viewModelRef: Ref.ObjectRef<CoinListEventBus>, private val kind: Int) : (Any?) -> ViewModel {

    override fun invoke(factory: Any?): ViewModel =
        when (kind) {
            1 -> (factory as CoinListViewModelFactory).create(viewModelRef.element)
            else -> (factory as TransactionViewModel.Factory).create(viewModelRef.element)
        }
}
