// Shim: the renamed merged factory lambdas of Compose's window inset paddings (each a composed
// modifier's factory, built with its arity and its kind): kind 0 imePadding, kind 1
// navigationBarsPadding.
package a0

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class D0_2(arity: Int, private val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        if (kind == 0) Modifier.imePadding() else Modifier.navigationBarsPadding()
}
