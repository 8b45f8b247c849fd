/*
 * Keeps the comment draft as state; sent and tapped comments go out as events on one shared flow.
 */
package app.comments

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// Holds the comment input; a sent comment and a comment's action are handed on as events.
class CommentsViewModel : ViewModel() {
    private val state = MutableStateFlow(CommentsState("", false))
    val uiState = state.asStateFlow()
    /**
     * With one extra buffer slot, tryEmit never suspends; an event that finds the buffer full is
     * dropped.
     */
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val eventFlow = events.asSharedFlow()

    fun onCommentChanged(text: String) = state.update { it.copy(commentText = text) }

    fun onSendComment() {
        val text = state.value.commentText
        // Blank drafts and sends during isSending are ignored; the draft clears only after
        // emitting.
        if (text.isBlank() || state.value.isSending) return
        events.tryEmit(text)
        state.update { it.copy(commentText = "") }
    }

    fun onCommentAction(state: CommentsState, comment: String) {
        events.tryEmit(comment)
    }
}
