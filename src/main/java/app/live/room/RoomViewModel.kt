/*
 * Holds the root ViewingState for the stream page in one MutableStateFlow, exposed read-only as
 * uiState, plus a shared flow for one-off events. The streaming callbacks and the error helpers
 * each change one field of commonState through state.update and copy, so every other field
 * survives the write. JoinStreamCoroutine fills the lateinit collaborators and calls showError,
 * while clearError puts the modal back to its default.
 */
package app.live.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.account.AuthSession
import app.account.RetryHandler
import app.account.SignUpValidator
import app.account.StreamingUseCaseCallbacks
import auth.UseCaseCreator
import app.navigation.SavedStateKeys
import app.platform.AppDiagnostics
import app.query.StreamSession as AgoraClient
import app.query.AgoraClientCreator
import app.stream.StreamHandles
import app.streaming4.CommonStateDefault
import app.streaming4.CommonStreamingState
import app.streaming4.ErrorDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Live Stream viewing. The state in here is the root state for the stream page. */
class RoomViewModel
constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val signInUseCase: AuthSession,
    val useCaseCreator: UseCaseCreator,
    val agoraClientCreator: AgoraClientCreator,
    val reporter: AppDiagnostics,
) : AndroidViewModel(application), RoomUiCallbacks, StreamingUseCaseCallbacks {
    // Reading any of these lateinit fields before assignment throws
    // UninitializedPropertyAccessException; JoinStreamCoroutine sets the first three.
    lateinit var commonStreamUseCase: StreamHandles
    lateinit var authorizationFlow: RetryHandler
    lateinit var userUseCase: SignUpValidator
    lateinit var agoraReceiver: AgoraClient

    // The stream slug comes from the saved state, and a missing slug throws
    // IllegalArgumentException while the view model is being built.
    internal val state =
        MutableStateFlow(
            ViewingState(
                CommonStreamingState(),
                savedStateHandle.get<String>(SavedStateKeys.STREAM_SLUG)
                    ?: throw IllegalArgumentException("Required value was null."),
                UiStateDefault,
                "",
                null,
                false,
                false,
            ),
        )

    val uiState: StateFlow<ViewingState> = state.asStateFlow()

    // With no replay or buffer, emit suspends until every current collector takes the value, and a
    // value emitted while nothing collects is lost.
    internal val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()

    // update retries its lambda if another write lands first, so concurrent callbacks never drop
    // each other's changes.
    override fun setViewers(viewers: List<String>) = state.update { currentState ->
        currentState.copy(
            commonState = currentState.commonState.copy(viewers = viewers),
        )
    }

    override fun setComments(comments: List<String>) {
        state.update { currentState ->
            currentState.copy(
                commonState = currentState.commonState.copy(comments = comments),
            )
        }
    }

    override fun setViewerCount(viewerCount: Int) {
        state.update { currentState ->
            currentState.copy(
                commonState = currentState.commonState.copy(numberOfViewers = viewerCount),
            )
        }
    }

    override fun setProgress(progress: Int) {
        state.update { currentState ->
            currentState.copy(
                commonState = currentState.commonState.copy(numberOfLikes = progress),
            )
        }
    }

    override fun setDuration(duration: String) {
    }

    fun clearError() {
        state.update { currentState ->
            currentState.copy(
                commonState = currentState.commonState.copy(modalState = CommonStateDefault),
            )
        }
    }

    companion object {
        /**
         * Replaces any current modal with an ErrorDialog, so a later error overwrites an earlier
         * one until clearError restores CommonStateDefault.
         */
        internal fun showError(viewModel: RoomViewModel, errorMessage: String) {
            viewModel.state.update { currentState ->
                currentState.copy(
                    commonState = currentState.commonState.copy(modalState = ErrorDialog(errorMessage)),
                )
            }
        }
    }
}
