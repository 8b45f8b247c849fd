package profile.displayname

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The display name screen's back, as the view model's own back click sends it.
 */
class NavigationEventCollector(private val viewModel: DisplayNameViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onBackClick()
    }
}
