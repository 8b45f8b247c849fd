package app.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.account.SignUpValidator
import app.profile.ProfileInputRepository
import auth.UseCaseCreator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UsernameViewModel(
    private val signInUseCase: AuthSession,
    private val useCaseCreator: UseCaseCreator,
    private val profileInputRepository: ProfileInputRepository
) : ViewModel() {

    /**
     * This is set by the coroutine in init, so reading it before that finishes throws.
     */
    lateinit var userUseCase: SignUpValidator

    val uiState = MutableStateFlow(UsernameState(username = "", validationError = null, errorMessage = null))

    val events = MutableSharedFlow<Any>()

    init {
        viewModelScope.launch {
            userUseCase = useCaseCreator.createSyncUseCase(signInUseCase.getAuthInfo(false))
        }
    }
}
