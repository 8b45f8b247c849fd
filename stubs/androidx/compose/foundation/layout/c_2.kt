// Shim: renamed Compose size modifiers; a is fillMaxWidth(), b fillMaxSize(); p is fillMaxWidth()
// on a given modifier (a weighted button in a row, a padded column); sizes as dp floats: j size, c
// height, n width, a(modifier, width, height) size; q wrapContentSize (bit 1 of default picks the
// default alignment, Center); r wrapContentWidth().
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun p(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun q(modifier: Modifier, align: Alignment?, default: Int): Modifier =
        modifier.wrapContentSize(if (default and 1 != 0) Alignment.Center else align!!)

    @JvmStatic
    fun r(modifier: Modifier): Modifier = modifier.wrapContentWidth()

    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun a(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
