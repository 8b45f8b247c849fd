// Shim: the renamed name of Compose's SolidColor, made from a packed colour.
package Q0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

fun J_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
