// Shim: Compose's Updater.set, as an inlined Layout sets a value on the node it emits (its
// ComposeUiNode setter typed loosely).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

object Updater {
    @JvmStatic
    fun <V> set(value: V, block: Function2<*, *, Unit>, composer: Composer) =
        androidx.compose.runtime.Updater<ComposeUiNode>(composer).set(value, block as ComposeUiNode.(V) -> Unit)
}
