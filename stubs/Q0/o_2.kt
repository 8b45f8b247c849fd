// Shim: the renamed name of Compose's Color. o_2(value) makes one of a colour packed in a Long as
// Color holds it, and a reads it back; the companion's colours, packed the same way, follow its
// renamed fields: b Black, d White, e the first colour after White, Red, h Transparent.
package Q0

import androidx.compose.ui.graphics.Color

typealias o_2 = Color

fun o_2(value: Long): Color = Color(value.toULong())

val Color.a: Long get() = value.toLong()

val Color.Companion.b: Long get() = Color.Black.value.toLong()

val Color.Companion.d: Long get() = Color.White.value.toLong()

val Color.Companion.e: Long get() = Color.Red.value.toLong()

val Color.Companion.h: Long get() = Color.Transparent.value.toLong()
