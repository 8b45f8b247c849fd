// Shim: Compose's BlendModeColorFilter as compiled Java makes it, from its blend mode's value
// (5 SrcIn, the tint) and its packed colour.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object TintFilter {
    @JvmStatic
    fun create(blendMode: Int, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))
}
