// Shim: the renamed name of Compose's Color, its companion colours packed in a Long as Color
// holds them (the renamed fields follow the companion's order: b Black, d White, e the first
// colour after White, Red). Called with a packed colour, it boxes it as a Color.
package Q0

import androidx.compose.ui.graphics.Color

object o_2 {
    @JvmField
    val b: Long = Color.Black.value.toLong()

    @JvmField
    val d: Long = Color.White.value.toLong()

    @JvmField
    val e: Long = Color.Red.value.toLong()

    operator fun invoke(color: Long): Color = Color(color.toULong())
}
