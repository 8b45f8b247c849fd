package app.overlay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OverlayViewModel : ViewModel(), OverlayActions {

    val state = MutableStateFlow(OverlayState(title = "", dialog = null))

    // Close requests for the screen that shows the overlay; with no buffer, emit waits for its
    // collector.
    internal val _closeEvents = MutableSharedFlow<Unit>()
    val closeEvents = _closeEvents.asSharedFlow()

    override fun onCloseClick() {
        viewModelScope.launch(block = OverlayTask(this, null))
    }
}
