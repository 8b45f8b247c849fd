package app.links

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Adds each message sent on the support screen to its messages, for as long as the scope lives.
 */
class CollectEventsLambda(private val viewModel: SupportViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.outgoing.collect { message -> viewModel.messages.update { it + message } }
    }
}
