/*
 * Holds the display-name step state and sends navigation events. It starts with an unsigned
 * SignUpValidator, which init replaces once getAuthInfo and createSyncUseCase both return. Each
 * text change is validated by whichever validator is current at that moment. Next stores the name
 * in profileInputRepository and then emits NavigateForward.
 */
package profile.displayname

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.account.SignUpValidator
import app.data.factory.AuthRepositoryFactory
import app.data.remote.StreamRepository
import events.NavigateBack
import events.NavigateForward
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.profile.ProfileInputRepository
import auth.UseCaseCreator

class DisplayNameViewModel(
    private val signInUseCase: AuthSession,
    private val useCaseCreator: UseCaseCreator,
    private val profileInputRepository: ProfileInputRepository
) : ViewModel(), DisplayNameActions {
    // Unsigned until init has the session's client: validateDisplayName needs no server.
    var userUseCase = SignUpValidator(StreamRepository(AuthRepositoryFactory.create(null, useCaseCreator.context, false), 3))


    // State
    private val _state = MutableStateFlow(
        DisplayNameState(
            displayName = "",
            validationError = null,
        )
    )
    val state = _state

    // Events
    private val _events = MutableSharedFlow<Any>()
    val eventFlow = _events.asSharedFlow()

    init {
        // The session's userUseCase is filled asynchronously, once both calls return.
        viewModelScope.launch {
            try {
                val session = signInUseCase.getAuthInfo(false)
                useCaseCreator.createSyncUseCase(session).let {
                    userUseCase = it
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing viewModelScope is not swallowed by the
                // catch-all below.
                throw e
            } catch (e: Exception) {
                // Without a session, the unsigned client it starts with keeps serving.
            }
        }
    }

    fun onDisplayNameChanged(displayName: String) {
        // Validation runs on every change, and a null result marks the name valid.
        _state.update { it.copy(displayName = displayName, validationError = userUseCase.validateDisplayName(displayName)) }
    }

    override fun onBackClick() {
        viewModelScope.launch {
            _events.emit(NavigateBack)
        }
    }

    override fun onNextClick() {
        // The name is kept for the confirmation step.
        profileInputRepository.pendingDisplayName = _state.value.displayName
        viewModelScope.launch {
            _events.emit(NavigateForward)
        }
    }

}
