// Shim: Compose's FontWeight.Bold.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val bold: FontWeight = FontWeight.Bold
}
