/*
 * Holds the pending result callback, a fixed state and the navigation action stream read by
 * ComposableRouteContent.
 */
package app.coin

import androidx.lifecycle.ViewModel
import app.account.AuthSession
import app.persona.ResultCallback
import coinlist.ui.CoinListEventBus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class CoinListViewModel(
    signInUseCase: AuthSession, val coinListEventBus: CoinListEventBus
) : ViewModel() {

    /**
     * Assigned by CoinPurchaseModalLauncher before the coin list opens.
     */
    var pendingCallback: ResultCallback? = null

    val state: StateFlow<AppComponent> = MutableStateFlow(AppComponent()).asStateFlow()

    /**
     * Has no replay or buffer, so an action emitted while nothing collects actionFlow is dropped.
     */
    val actions = MutableSharedFlow<NavigationAction>()

    val actionFlow: SharedFlow<NavigationAction> = actions.asSharedFlow()
}
