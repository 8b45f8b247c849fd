// Shim: a renamed class the shrinker merged from library helpers; P is Compose's painterResource,
// called with the composer handed on.
package vb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun P(id: Int, composer: Composer, changed: Int): Painter = (@Composable { painterResource(id) } as (Composer, Int) -> Painter)(composer, 1)
}
