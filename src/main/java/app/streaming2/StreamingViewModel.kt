/*
 * Drives a stream-preparation screen through Idle, Loading and Live states held in mutableUiState.
 * The init coroutine builds streamingUseCase from the auth info. startStreaming joins that job
 * before posting the stream request with the current title. Connection info in the response opens
 * a StreamSession whose events are logged. The session is cleared when the state returns to Idle
 * and when the view model is cleared.
 */
package app.streaming2

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.data.factory.AuthRepositoryFactory
import app.account.AuthSession
import app.account.LocalAccountSource
import app.data.remote.ApiWrapper
import app.platform.AppDiagnostics
import app.query.AgoraEvent
import app.query.StreamSession
import auth.UseCaseCreator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import models.PostStreamsRequest
import models.PostStreamsRequestStream
import models.PostV2StreamsResponse

class StreamingViewModel(
    application: Application,
    private val signInUseCase: AuthSession,
    private val useCaseCreator: UseCaseCreator,
    val reporter: AppDiagnostics
) : AndroidViewModel(application), StreamingPreparationActions {
    /**
     * Assigned only inside the init coroutine, so reading it earlier throws; startStreaming waits
     * on initJob first.
     */
    lateinit var streamingUseCase: LocalAccountSource
    var streamInfo: PostV2StreamsResponse? = null
    private var session: StreamSession? = null
    private var initJob: Job? = null
    /**
     * Starts Idle with a maximum title length of 40.
     */
    val mutableUiState = MutableStateFlow(StreamingPreparationState(UiState.Idle, 40, "", ""))
    val uiState: StateFlow<StreamingPreparationState> = mutableUiState.asStateFlow()
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and
     * values emitted while nothing collects are dropped.
     */
    internal val events = MutableSharedFlow<Any>()
    val eventsFlow: SharedFlow<Any> = events.asSharedFlow()

    init {
        initJob = viewModelScope.launch {
            val auth = signInUseCase.getAuthInfo(false)
            streamingUseCase = LocalAccountSource(
                ApiWrapper(AuthRepositoryFactory.create(auth, useCaseCreator.context, false), 4)
            )

            mutableUiState.update {
                it.copy(maximumTitleLength = 40)
            }

        }
    }

    override fun updateStatus() {
        val currentState = uiState.value.uiState
        // Each call advances one step: Idle goes to Loading, Loading launches the request and goes
        // to Live, and Live goes back to Idle after releasing the session.
        val newState = when (currentState) {
            UiState.Idle -> UiState.Loading
            UiState.Loading -> { viewModelScope.launch {
                runCatching {
                    startStreaming()
                }.onFailure {
                    println("error $it")
                    mutableUiState.update { state -> state.copy(uiState = UiState.Idle) }
                }
            }
                // Live is set as soon as the request is launched, before it completes; failures
                // return the state to Idle.
                UiState.Live
            }
            else -> {
                session?.clear()
                session = null
                UiState.Idle
            }
        }
        mutableUiState.update { it.copy(uiState = newState) }
    }

    /**
     * Releases the session together with the view model.
     */
    override fun onCleared() {
        session?.clear()
        session = null
        super.onCleared()
    }

    private suspend fun startStreaming() {
        // The title is read before waiting on initJob, so edits made during that wait are not
        // sent.
        val title = mutableUiState.value.title
        initJob?.join()

        streamInfo = streamingUseCase.localRepository.api.postStreams(
            PostStreamsRequest(
                PostStreamsRequestStream(
                    title
                )
            )
        )

        // Releases a session left from an earlier start before the reference is replaced.
        if (session != null) {
            session?.clear()
        }

        // Without connection info in the response no session is opened, and the state stays Live.
        streamInfo?.agoraConnectionInfo?.let {
            val newSession = StreamSession(
                getApplication(),
                viewModelScope,
                it.uid,
                1
            )

            session = newSession
            session?.joinChannel(
                channelId = it.channelId,
                token = it.token,
            )
            // Collection suspends this coroutine for as long as the session's event flow runs, so
            // startStreaming returns only when that flow completes.
            session?.eventFlow?.collectLatest { event ->
                when (event) {
                    AgoraEvent.JoinSucceed -> {
                        Log.d("StreamingViewModel", "Join succeed")
                    }
                    else -> {
                        Log.d("StreamingViewModel", "Agora Event: $event")
                    }
                }
            }
        }
    }

}
