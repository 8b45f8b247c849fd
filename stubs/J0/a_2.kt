// Shim: renamed Compose UI helpers; d materializes a modifier on the composer, as an inlined
// Layout does.
package J0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    @JvmStatic
    fun d(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
