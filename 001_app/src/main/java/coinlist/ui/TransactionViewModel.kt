package coinlist.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.CloseAction
import app.profile.ProfileAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The coin list sheet's view model. [eventFlow] carries what the sheet asks the navigator for;
 * when the sheet is cleared the screen that opened it hears, through the bus, that it closed.
 */
class TransactionViewModel(private val coinListEventBus: CoinListEventBus) : ViewModel() {

    private val events = MutableSharedFlow<ProfileAction>()

    val eventFlow = events.asSharedFlow()

    fun close() {
        viewModelScope.launch { events.emit(CloseAction) }
    }

    override fun onCleared() {
        // viewModelScope is already cancelled at this point, so the close event is emitted from a
        // separate scope.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            coinListEventBus.events.emit(CoinListClosedEvent())
        }
    }

    /** The assisted factory: the coin list's event bus is its one assisted argument. */
    fun interface Factory {
        fun create(coinListEventBus: CoinListEventBus): TransactionViewModel
    }
}
