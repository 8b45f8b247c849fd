// Shim: a renamed class the shrinker merged from library helpers; P is Compose's painterResource,
// called with the composer handed on; O is navigation's navDeepLink of a builder block.
package vb

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.navDeepLink

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun P(id: Int, composer: Composer, changed: Int): Painter = (@Composable { painterResource(id) } as (Composer, Int) -> Painter)(composer, 1)

    @JvmStatic
    fun O(block: Function1<*, *>): NavDeepLink = navDeepLink(block as NavDeepLinkDslBuilder.() -> Unit)
}
