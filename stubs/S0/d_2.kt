// Shim: the renamed holder of Compose's DrawScope defaults; D is drawRect with a brush, its
// Offset and Size packed in a Long (x or width in the high bits), the BlendMode by its index, and
// a mask of defaulted parameters (bit 1 topLeft, 2 size, 3 alpha, 4 style, 5 colorFilter,
// 6 blendMode).
package S0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

object d_2 {
    private val blendModes = with(BlendMode) {
        listOf(
            Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus,
            Modulate, Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight,
            Difference, Exclusion, Multiply, Hue, Saturation, Color, Luminosity
        )
    }

    @JvmStatic
    fun D(
        scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, colorFilter: ColorFilter?,
        blendMode: Int, default: Int
    ) {
        val offset = if (default and 2 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft))
        scope.drawRect(
            brush,
            offset,
            if (default and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(high(size), low(size)),
            if (default and 8 != 0) 1.0f else alpha,
            Fill,
            if (default and 32 != 0) null else colorFilter,
            if (default and 64 != 0) DrawScope.DefaultBlendMode else blendModes[blendMode]
        )
    }

    private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())

    private fun low(packed: Long) = Float.fromBits(packed.toInt())
}
