package profile.displayname

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The display name screen's next, sent once the typed name has passed validation.
 */
class ErrorEventCollector(private val viewModel: DisplayNameViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onNextClick()
    }
}
