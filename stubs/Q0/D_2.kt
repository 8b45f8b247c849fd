// Shim: renamed Compose graphics top-level values; a_3 is RectangleShape.
package Q0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object D_2 {
    @JvmField
    val a_3: Shape = RectangleShape
}
