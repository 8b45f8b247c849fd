package app.register

import events.NavigateBack
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The username screen's back: emit suspends until every current collector has received it.
 */
class ProfileNavigationEmitter(private val viewModel: UsernameViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(NavigateBack)
    }
}
