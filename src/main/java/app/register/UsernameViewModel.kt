package app.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.account.SignUpValidator
import app.data.factory.AuthRepositoryFactory
import app.data.remote.StreamRepository
import app.profile.ProfileInputRepository
import auth.UseCaseCreator
import kotlinx.coroutines.flow.MutableSharedFlow
import events.NavigateForward
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UsernameViewModel(
    private val signInUseCase: AuthSession,
    private val useCaseCreator: UseCaseCreator,
    private val profileInputRepository: ProfileInputRepository
) : ViewModel() {

    /**
     * Unsigned until the coroutine in init sets the session's one: validateUsername needs no server.
     */
    var userUseCase = SignUpValidator(StreamRepository(AuthRepositoryFactory.create(null, useCaseCreator.context, false), 3))

    val uiState = MutableStateFlow(UsernameState(username = "", validationError = null, errorMessage = null))

    val events = MutableSharedFlow<Any>()

    init {
        viewModelScope.launch {
            userUseCase = useCaseCreator.createSyncUseCase(signInUseCase.getAuthInfo(false))
        }
    }

    private var nextJob: Job? = null

    /**
     * Next: a name the server has taken (v2/check_username) shows [takenMessage], a failed check the
     * error's message; a free name is kept for the confirmation step, which comes next.
     */
    fun onNextClick(takenMessage: String) {
        if (nextJob?.isActive == true) return
        nextJob = viewModelScope.launch {
            val username = uiState.value.username
            runCatching { userUseCase.repository.api.isUserNameTaken(username) }
                .onFailure { e -> uiState.update { it.copy(errorMessage = e.localizedMessage.orEmpty()) } }
                .onSuccess { taken ->
                    if (taken) {
                        uiState.update { it.copy(errorMessage = takenMessage) }
                    } else {
                        profileInputRepository.pendingUsername = username
                        events.emit(NavigateForward)
                    }
                }
        }
    }
}
