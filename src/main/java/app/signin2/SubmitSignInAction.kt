/*
 * Signs in with the email and password in the view model's current state. On success it emits
 * Start; on failure it writes the exception's localized message, or empty text, into the state's
 * errorMessage. Cancellation is rethrown.
 */
package app.signin2

import app.signin.SignInEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class SubmitSignInAction(val viewModel: SignInViewModel) {
    suspend operator fun invoke() {
        kotlin.runCatching {
            val useCase = viewModel.signInUseCase
            val stateHolder = viewModel.uiStateHolder
            useCase.signIn(stateHolder.value.email, stateHolder.value.password)
            viewModel.events.emit(SignInEvent.Start)
        }.onFailure { ex ->
            if (ex is CancellationException) throw ex
            viewModel.uiState.update {
                it.copy(errorMessage = ex.localizedMessage ?: "")
            }
        }
    }

}
