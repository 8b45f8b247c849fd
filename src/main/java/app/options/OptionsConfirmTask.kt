package app.options

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The options' confirm: emit suspends until every current collector has received it.
 */
class OptionsConfirmTask(private val viewModel: OptionsViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(OptionsEvent.CONFIRM)
    }
}
