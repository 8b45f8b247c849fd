package app.disposal

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * What an effect leaves to undo. Kind 5 is the NavHost's: every entry still visible in the state
 * ([first]) completes its transition on the navigator ([second]). Any other kind takes the
 * observer, which drives [first], off the owner's lifecycle.
 */
class DisposalCallback private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val observer: LifecycleObserver?
) : DisposableEffectResult {

    constructor(viewModel: Any, owner: LifecycleOwner, observer: LifecycleObserver) : this(0, viewModel, owner, observer)

    constructor(kind: Int, first: Any?, second: Any?) : this(kind, first, second, null)

    override fun dispose() {
        if (kind == 5) {
            for (entry in (first as State<*>).value as List<*>) {
                (second as ComposeNavigator).onTransitionComplete(entry as NavBackStackEntry)
            }
        } else {
            (second as LifecycleOwner).lifecycle.removeObserver(observer!!)
        }
    }
}
