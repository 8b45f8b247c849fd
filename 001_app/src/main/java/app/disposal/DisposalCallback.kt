package app.disposal

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** What a screen's lifecycle effect leaves to undo: [observer], which drives [viewModel], comes off [owner]'s lifecycle. */
class DisposalCallback(
    val viewModel: Any,
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
