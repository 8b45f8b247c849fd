/*
 * Drives a sign-in screen. dialogState holds the current modal step and a loading flag. Each user
 * action either changes that state or emits a navigation action on eventChannel. A sign-in click
 * sets loading and then runs SignInTask in viewModelScope, passing it the context and this view
 * model.
 */
package app.signin

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthSession
import app.platform.AppDiagnostics
import app.ui4.EventEmitter
import auth.UseCaseCreator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SignInViewModel(
    val context: Context,
    val signInUseCase: AuthSession,
    val useCaseCreator: UseCaseCreator,
    val dialogEvent: EventEmitter,
    reporter: AppDiagnostics,
) : ViewModel(), SignInActions {

    // ────────── State ──────────
    val dialogState = MutableStateFlow(
        SignInState(InitialSignInStep, false)
    )

    private val _dialogStateView = dialogState.asStateFlow()
    
    // ────────── Events ──────────
    val eventChannel = MutableSharedFlow<NavAction>()
    val eventFlow = eventChannel.asSharedFlow()

    override fun onClickSignIn() {
        // Loading is set before the task is launched, so the screen shows progress from the moment
        // of the click.
        dialogState.update { it.copy(isLoading = true) }
        viewModelScope.launch(block = SignInTask(context, this))
    }

    override fun onDismissErrorDialog() {
        // Dismissing and confirming the error dialog both reset the modal to InitialSignInStep and
        // leave isLoading unchanged.
        dialogState.update { it.copy(modalState = InitialSignInStep) }
    }

    override fun onConfirmErrorDialog() {
        dialogState.update { it.copy(modalState = InitialSignInStep) }
    }

    override fun onClickBack() {
        // The flow has no replay or buffer, so emit may suspend until collectors take the value,
        // which is why it runs in a coroutine. With no collector, the Back action is dropped.
        viewModelScope.launch { eventChannel.emit(NavAction.Back) }
    }
}
