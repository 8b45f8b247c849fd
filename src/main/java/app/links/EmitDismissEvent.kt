package app.links

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The support screen's dismiss: emit suspends until every current collector has received it.
 */
class EmitDismissEvent(private val viewModel: SupportViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(DismissAction)
    }
}
