// Shim: Compose graphics' RectangleShape and Color(argb), the colour packed in a Long.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Graphics {
    @JvmField
    val rectangleShape: Shape = RectangleShape

    @JvmStatic
    fun color(argb: Int): Long = Color(argb).value.toLong()
}
