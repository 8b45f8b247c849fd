// Shim: Compose's Column measure policy, called with the composer handed on (as a0.s_2.a).
package layout

import a0.s_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object ColumnMeasurePolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s_2.a(arrangement, alignment, composer, changed)
}
