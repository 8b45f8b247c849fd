// Shim: the renamed Compose Spacer, called with the composer handed on.
package a0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer) = (@Composable { Spacer(modifier) } as (Composer, Int) -> Unit)(composer, 1)
}
