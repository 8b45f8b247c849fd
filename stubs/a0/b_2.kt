// Shim: renamed Compose window-insets helpers; e(composer) is the current window's insets holder,
// whose g is its system bars' insets, and e() of those their sizes in pixels as a Rect.
package a0

import android.graphics.Rect
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object b_2 {
    class Insets(val insets: WindowInsets, val density: Density) {
        fun e(): Rect = Rect(
            insets.getLeft(density, LayoutDirection.Ltr),
            insets.getTop(density),
            insets.getRight(density, LayoutDirection.Ltr),
            insets.getBottom(density),
        )
    }

    class Holder(@JvmField val g: Insets)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(composer: Composer): Holder =
        (@Composable { Holder(Insets(WindowInsets.systemBars, LocalDensity.current)) } as (Composer, Int) -> Holder)(composer, 1)
}
