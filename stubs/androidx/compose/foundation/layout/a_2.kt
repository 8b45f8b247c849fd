// Shim: renamed Compose padding modifiers, their dp values as floats; each bit of default picks
// that side's default of 0 dp. m is padding(horizontal, vertical), o padding(start, top, end, bottom),
// k padding(all), j padding(PaddingValues); l padding(horizontal, vertical) and n padding(start,
// top, end, bottom) with every value given (o also with a Dp top); f and e are PaddingValues.calculateStartPadding and
// calculateEndPadding (e as a dp float).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object a_2 {
    private fun dp(value: Float, default: Int, bit: Int) = if (default and (1 shl bit) != 0) 0.dp else value.dp

    @JvmStatic
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(dp(horizontal, default, 0), dp(vertical, default, 1))

    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(dp(start, default, 0), dp(top, default, 1), dp(end, default, 2), dp(bottom, default, 3))

    @JvmStatic
    fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun j(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun f(padding: PaddingValues, layoutDirection: LayoutDirection): Dp = padding.calculateStartPadding(layoutDirection)

    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateEndPadding(layoutDirection).value

    /** o with the top padding a Dp, as a PaddingValues gives it. */
    @JvmStatic
    fun o(modifier: Modifier, start: Float, top: Dp, end: Float, bottom: Float, default: Int): Modifier = o(modifier, start, top.value, end, bottom, default)
}
