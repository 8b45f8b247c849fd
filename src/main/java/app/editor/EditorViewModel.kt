package app.editor

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// Holds the editor's text and tags; the add-tag button is handed on as an event for the screen
// that picks a tag.
class EditorViewModel : ViewModel() {
    private val state = MutableStateFlow(EditorState("", emptyList(), EditorStatus.Idle))
    val uiState = state.asStateFlow()
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val addTagRequests = events.asSharedFlow()

    fun onTextChanged(text: String) = state.update { it.copy(text = text) }

    fun onTagRemove(label: String) = state.update { s -> s.copy(tags = s.tags.filter { it.label != label }) }

    fun onAddTagClick() {
        events.tryEmit(Unit)
    }
}
