// Shim: Compose's Color value-class helpers as compiled Java calls them: colorEquals is equals,
// colorToString toString (boxed colours, as Java holds them), and hashSeed Color's $stable (0, a stable class);
// defaultValue is Color's default, Color.Unspecified, packed in a Long.
package graphics

import androidx.compose.ui.graphics.Color

object Color2 {
    @JvmField
    val hashSeed: Int = 0

    @JvmField
    val defaultValue: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    @JvmName("colorEquals")
    fun colorEquals(first: Color?, second: Color?): Boolean = first == second

    @JvmStatic
    @JvmName("colorToString")
    fun colorToString(color: Color?): String = color.toString()
}
