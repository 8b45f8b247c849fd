// Shim: the renamed material3 ripple, its radius as a dp float; bits of default pick the
// defaults in ripple's order (1 bounded, 2 radius, 4 colour), as the compiled calls pass them.
package t0

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object l2_2 {
    @JvmStatic
    fun b(radius: Float, default: Int, bounded: Boolean): IndicationNodeFactory =
        ripple(if (default and 1 != 0) true else bounded, if (default and 2 != 0) Dp.Unspecified else radius.dp)
}
