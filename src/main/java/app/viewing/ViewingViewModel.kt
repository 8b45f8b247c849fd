package app.viewing

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The viewing screen's view model as EventCollector kind 2 drives it: on a reload the status goes
 * to loading, then viewingUseCase loads the item again.
 */
class ViewingViewModel(itemId: String, val viewingUseCase: ViewingUseCase) : ViewModel() {
    val uiState = MutableStateFlow(ViewingUiState(ViewingLoading, itemId))
}

data class ViewingUiState(val status: ViewingStatus, val itemId: String)

sealed interface ViewingStatus

data object ViewingLoading : ViewingStatus

/** Loads the item with the given id into the view model that holds it. */
interface ViewingUseCase {
    suspend fun load(itemId: String)
}
