package app.prompt

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The prompt's accept: emit suspends until every current collector has received it.
 */
class PromptAcceptTask(private val viewModel: PromptViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.answers.emit(true)
    }
}
