// Shim: renamed Compose Brush helpers; j is Brush.linearGradient of colour stops between two
// offsets, each packed as (x bits shl 32) or y bits, as Offset holds them.
package K7

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object B_2 {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    @JvmStatic
    fun j(colorStops: Array<Pair<Float, Color>?>, start: Long, end: Long): Brush =
        Brush.linearGradient(*colorStops.requireNoNulls(), start = offset(start), end = offset(end))
}
