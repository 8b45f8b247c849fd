// Shim: the renamed name of Compose's FontWeight companion; b is FontWeight.Normal.
package w1

import androidx.compose.ui.text.font.FontWeight

object x_2 {
    @JvmField
    val b: FontWeight = FontWeight.Normal
}
