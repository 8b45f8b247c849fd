/*
 * Holds sign-in state in a state flow and one-off events in a shared flow, each with a read-only
 * view. SubmitSignInAction writes to the mutable flows directly.
 */
package app.signin2

import app.account.AuthSession
import app.signin.SignInEvent
import auth.UseCaseCreator
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SignInViewModel(
    val signInUseCase: AuthSession,
    useCaseCreator: UseCaseCreator,
) : ViewModel(), SignInContract {

    val uiState = MutableStateFlow<SignInWithEmailState>(SignInWithEmailState("", "", ""))
    val uiStateHolder = uiState.asStateFlow()
    val events = MutableSharedFlow<SignInEvent>()
    val eventsHolder = events.asSharedFlow()
}
