// Shim: the helper an inlined Layout calls when its node's compound key hash changed: remembers the
// hash and sets it on the node (its ComposeUiNode setter typed loosely).
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer

object ComposeHelpers {
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
