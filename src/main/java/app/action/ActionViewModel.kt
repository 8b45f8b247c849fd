package app.action

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class ActionViewModel : ViewModel() {

    // The screen's action, for its collector; with no buffer, emit waits for it.
    val events = MutableSharedFlow<Unit>()
}
