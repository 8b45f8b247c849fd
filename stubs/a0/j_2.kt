// Shim: the renamed name of Compose's Arrangement; c is Arrangement.Top, f Arrangement.SpaceEvenly.
package a0

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
}
