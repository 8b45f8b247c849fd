package app.prompt

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The prompt's decline: emit suspends until every current collector has received it.
 */
class PromptDeclineTask(private val viewModel: PromptViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.answers.emit(false)
    }
}
