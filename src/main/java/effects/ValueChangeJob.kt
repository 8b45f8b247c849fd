package effects

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One frame of the animation back to the current entry (ConditionalUrlBuilder's other kinds): a
 * value above 0 seeks the transition to it, and at 0 the transition snaps to the entry.
 */
class ValueChangeJob(
    private val value: Float,
    private val transitionState: SeekableTransitionState<NavBackStackEntry>,
    private val backStackEntry: NavBackStackEntry,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (value > 0) transitionState.seekTo(value, backStackEntry)
        if (value == 0f) transitionState.snapTo(backStackEntry)
    }
}
