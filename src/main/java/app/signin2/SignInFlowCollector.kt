/*
 * Sends a Start sign-in event to the owner view model's event stream whenever this suspend block
 * runs.
 */
package app.signin2

import app.coroutines.emitEvent as sendEvent
import app.signin.SignInEvent
import kotlinx.coroutines.CoroutineScope

class SignInFlowCollector(private val owner: SignInViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sendEvent(owner.events, SignInEvent.Start)
    }
}
