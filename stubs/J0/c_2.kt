// Shim: the renamed name of Alignment's companion, its fields in the companion's order: a TopStart,
// c TopEnd, e Center, f CenterEnd, j Top, m Start, n CenterHorizontally.
package J0

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart

    @JvmField
    val c: Alignment = Alignment.TopEnd

    @JvmField
    val e: Alignment = Alignment.Center

    @JvmField
    val f: Alignment = Alignment.CenterEnd

    @JvmField
    val j: Alignment.Vertical = Alignment.Top

    @JvmField
    val m: Alignment.Horizontal = Alignment.Start

    @JvmField
    val n: Alignment.Horizontal = Alignment.CenterHorizontally
}
