package app.options

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class OptionsViewModel : ViewModel() {

    // With no buffer, emit waits for its collector.
    val events = MutableSharedFlow<OptionsEvent>()
}
