package app.action

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the screen's action: emit suspends until every current collector has received it.
 */
class ActionTask(private val viewModel: ActionViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(Unit)
    }
}
