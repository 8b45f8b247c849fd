// Shim: a renamed class the shrinker merged from Compose helpers: w is SlideDirection's equality of
// two packed directions; m is Modifier.border with its width as dp float and its colour packed in
// a Long.
package B4

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object g_2 {
    @JvmStatic
    fun w(first: Int, second: Int): Boolean = first == second

    @JvmStatic
    fun m(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
}
