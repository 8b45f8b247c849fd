// Shim: the renamed composed-modifier lambdas of Compose foundation-layout's window insets
// paddings (arity, kind); kind 1 is imePadding.
package a0

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
class D0_2(arity: Int, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        1 -> modifier.imePadding()
        else -> throw IllegalArgumentException("window insets padding kind $kind")
    }
}
