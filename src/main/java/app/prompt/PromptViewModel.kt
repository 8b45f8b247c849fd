package app.prompt

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class PromptViewModel : ViewModel() {

    val state = MutableStateFlow(PromptState(dialog = PromptDialogNone))

    // The user's answers to the prompt, true for accept; with no buffer, emit waits for its
    // collector.
    val answers = MutableSharedFlow<Boolean>()
}
