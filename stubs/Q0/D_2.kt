// Shim: renamed Compose graphics top-level values; a_3 is RectangleShape, d(argb) the Color of an
// ARGB value, packed in a Long as Color holds it.
package Q0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object D_2 {
    @JvmField
    val a_3: Shape = RectangleShape

    @JvmStatic
    fun d(argb: Long): Long = Color(argb.toInt()).value.toLong()
}
