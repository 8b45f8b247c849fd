// Shim: Compose's Spacer, called with the composer handed on.
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object Spacers {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = (@Composable { Spacer(modifier) } as (Composer, Int) -> Unit)(composer, 1)
}
