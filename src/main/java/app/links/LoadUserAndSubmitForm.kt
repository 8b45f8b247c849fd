package app.links

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the signed-in user's authorization and submits the support form with the messages sent.
 */
class LoadUserAndSubmitForm(private val viewModel: SupportViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val authInfo = viewModel.signInUseCase.getAuthInfo(false)
        viewModel.events.emit(SupportForm(authInfo.deviceId, viewModel.messages.value))
    }
}
