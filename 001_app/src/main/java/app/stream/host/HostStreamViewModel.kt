package app.stream.host

import androidx.lifecycle.ViewModel
import app.streaming4.CommonStateDefault
import app.streaming4.CommonStreamingState
import app.streaming4.OtherProfile
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// Holds the host's screen; the comment field, closing, sharing, calibrating and sending a comment
// are handed on as events to the screen and the stream's connection.
class HostStreamViewModel(title: String) : ViewModel() {
    private val state = MutableStateFlow(HostStreamState(CommonStreamingState(), title, true))
    val uiState = state.asStateFlow()
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    val eventFlow = events.asSharedFlow()
    // A tap on the stream closes the comment field, which the comment button opens.
    fun onScreenClick() {
        events.tryEmit(HostEvent.CommentField(false))
    }

    fun onCommentClick() {
        events.tryEmit(HostEvent.CommentField(true))
    }

    fun close() {
        events.tryEmit(HostEvent.Close)
    }

    fun onShareClick() {
        events.tryEmit(HostEvent.Share)
    }

    fun onMicClick() = state.update { it.copy(isMicOn = !it.isMicOn) }

    fun onCalibrationClick() {
        events.tryEmit(HostEvent.Calibrate)
    }

    fun onCommentChanged(text: String) = state.update { it.copy(common = it.common.copy(comment = text)) }

    fun onSendComment() {
        val text = state.value.common.comment
        if (text.isBlank()) return
        events.tryEmit(HostEvent.Comment(text))
        onCommentChanged("")
    }

    fun onUserClick(userSlug: String) = state.update { it.copy(common = it.common.copy(modalState = OtherProfile(userSlug))) }

    fun onDialogDismissRequest() = state.update { it.copy(common = it.common.copy(modalState = CommonStateDefault)) }
}

sealed interface HostEvent {
    data object Close : HostEvent
    data object Share : HostEvent
    data object Calibrate : HostEvent
    data class CommentField(val open: Boolean) : HostEvent
    data class Comment(val text: String) : HostEvent
}
