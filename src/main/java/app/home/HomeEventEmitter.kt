package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import livestart.StartStreamAction

/**
 * Asks the home route to open the streaming screen.
 */
class HomeEventEmitter(private val viewModel: HomeViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(StartStreamAction)
    }
}
