@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/**
 * What a dialog's DisposableEffect does when it leaves the composition (kind 4): the dialog
 * navigator is told the entry's transition is complete, then the entry is removed from the list its
 * effect added it to.
 */
@Suppress("UNCHECKED_CAST")
class DisposeCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        val entry = second as NavBackStackEntry
        (first as DialogNavigator).onTransitionComplete(entry)
        (third as SnapshotStateList<NavBackStackEntry>).remove(entry)
    }
}
