package app.stream.viewer

import android.content.Context
import android.content.Intent
import text.Templates
import androidx.lifecycle.ViewModel
import app.streaming4.CommonStateDefault
import app.streaming4.CommonStreamingState
import app.streaming4.OtherProfile
import deeplinks.ProfileLink
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// Holds a viewer's screen; leaving, following the host and sending a comment are handed on as
// events to the stream's connection.
class ViewerViewModel : ViewModel() {
    private val state = MutableStateFlow(ViewerState(CommonStreamingState(), ViewerScreenState.Loading, null, true, false))
    val uiState = state.asStateFlow()
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    val eventFlow = events.asSharedFlow()

    fun leave() {
        events.tryEmit(ViewerEvent.Leave)
    }

    fun onFollowClick() {
        state.value.stream?.host?.let { events.tryEmit(ViewerEvent.Follow(it.slug)) }
    }

    fun onCommentChanged(text: String) = state.update { it.copy(common = it.common.copy(comment = text)) }

    fun onSendComment() {
        val text = state.value.common.comment
        if (text.isBlank()) return
        events.tryEmit(ViewerEvent.Comment(text))
        onCommentChanged("")
    }

    // Shares the link to the host's profile.
    fun onShareClick(context: Context) {
        val host = state.value.stream?.host ?: return
        val link = Templates.fill(ProfileLink.template, host.slug)
        context.startActivity(
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun onLikeClick() = state.update { it.copy(isLiked = !it.isLiked) }

    fun onUserClick(userSlug: String) = state.update { it.copy(common = it.common.copy(modalState = OtherProfile(userSlug))) }

    fun onDialogDismissRequest() = state.update { it.copy(common = it.common.copy(modalState = CommonStateDefault)) }
}

sealed interface ViewerEvent {
    data object Leave : ViewerEvent
    data class Follow(val userSlug: String) : ViewerEvent
    data class Comment(val text: String) : ViewerEvent
}
