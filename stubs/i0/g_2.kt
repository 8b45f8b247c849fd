// Shim: renamed Compose foundation shape helpers; a is RoundedCornerShape of one corner size, as a
// dp float.
package i0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object g_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
