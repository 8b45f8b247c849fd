package app.overlay

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The overlay's close: emit suspends until every current collector has received it.
 */
class OverlayTask(private val viewModel: OverlayViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._closeEvents.emit(Unit)
    }
}
