package app.ui

import androidx.compose.ui.focus.FocusRequester
import app.streaming3.DelayedUpdateJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click action chosen by kind. Kind 1, the live stream's comment button: calls the first
 * function, then focuses the comment field once its animation has run (DelayedUpdateJob).
 */
class AnimatedFieldLambda(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> {
                (primary as () -> Unit)()
                (secondary as CoroutineScope).launch { DelayedUpdateJob(tertiary as FocusRequester).run() }
            }
            else -> throw NotImplementedError("AnimatedFieldLambda kind $kind")
        }
    }
}
