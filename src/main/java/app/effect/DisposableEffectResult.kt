package app.effect

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What a screen's lifecycle effect leaves to undo: [observer], which drives [viewModel], comes off
 * [owner]'s lifecycle. [kind] tells the screens apart.
 */
class DisposableEffectResult(
    val viewModel: Any,
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
    val kind: Int
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
