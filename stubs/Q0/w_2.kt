// Shim: the renamed name of Compose's LinearGradient (its constructor is internal there), made by
// Brush.linearGradient of the colours at their stops, from start to end (Offsets packed in a Long,
// x in the high bits), with the tile mode of the given index.
package Q0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.geometry.Offset

typealias w_2 = LinearGradient

fun w_2(colors: List<Color>, stops: List<Float>, start: Long, end: Long, tileMode: Int): LinearGradient =
    Brush.linearGradient(
        *stops.zip(colors).toTypedArray(),
        start = unpackOffset(start),
        end = unpackOffset(end),
        tileMode = listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode]
    ) as LinearGradient

internal fun unpackOffset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
