// Shim: the renamed name of Alignment's companion; a TopStart, e Center, f TopEnd, j
// CenterVertically, m Start, n CenterHorizontally.
package J0

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart

    @JvmField
    val e: Alignment = Alignment.Center

    @JvmField
    val f: Alignment = Alignment.TopEnd

    @JvmField
    val j: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val m: Alignment.Horizontal = Alignment.Start

    @JvmField
    val n: Alignment.Horizontal = Alignment.CenterHorizontally
}
