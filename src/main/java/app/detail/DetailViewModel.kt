package app.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DetailViewModel : ViewModel(), DetailActions {

    private val _uiState = MutableStateFlow(DetailState(title = ""))
    val uiState = _uiState.asStateFlow()

    // Back requests for the screen that shows this view model; with no buffer, emit waits for
    // its collector.
    private val _backEvents = MutableSharedFlow<Unit>()
    val backEvents = _backEvents.asSharedFlow()

    override fun onBackClick() {
        viewModelScope.launch {
            _backEvents.emit(Unit)
        }
    }
}
