package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.profile.ProfileInputRepository
import auth.SignInCoordinator
import auth.UseCaseCreator
import events.GlobalEventBus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import livestart.StartStreamAction

class HomeViewModel(
    useCaseCreator: UseCaseCreator,
    signInUseCase: AuthSession,
    private val currentUserRepository: SignInCoordinator,
    private val globalEventBus: GlobalEventBus,
    profileInputRepository: ProfileInputRepository,
    application: Application,
) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(
        MainBottomTabState(
            iconUri = null,
            startDestination = "avatar_home",
            displayBottomNavigation = true,
            modalState = NoModal
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an action emitted while the home route is not collecting is lost.
     */
    val events = MutableSharedFlow<StartStreamAction>()

    init {
        // The tab bar's icon is the signed-in user's; a failed load shows the error dialog.
        viewModelScope.launch {
            runCatching { currentUserRepository.resolveCachedSignIn(false) }
                .onSuccess { me -> _uiState.update { it.copy(iconUri = me.user.iconUrl) } }
                .onFailure { e -> _uiState.update { it.copy(modalState = e.message?.let(::ErrorDialog) ?: DefaultErrorDialog) } }
        }
    }

    /**
     * Back at the root of the tabs closes the app.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            globalEventBus.emitCloseApp()
        }
    }

    fun onDialogDismissRequest() {
        _uiState.update { it.copy(modalState = NoModal) }
    }
}
