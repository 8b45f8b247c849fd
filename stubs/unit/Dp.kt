// Shim: Compose's Dp value-class helpers as compiled Java calls them on dp floats: dpEquals is
// equals, dpToString toString.
package unit

import androidx.compose.ui.unit.Dp as ComposeDp

object Dp {
    @JvmStatic
    fun dpEquals(first: Float, second: Float): Boolean = ComposeDp(first) == ComposeDp(second)

    @JvmStatic
    fun dpToString(value: Float): String = ComposeDp(value).toString()
}
