// Shim: Compose's SpanStyle with its colours and TextUnits packed in Longs; each bit of default
// picks that parameter's own default.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import font.FontFamily
import t0.textUnit

typealias SpanStyle = androidx.compose.ui.text.SpanStyle

fun SpanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: Any?, fontFamily: FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: TextDecoration?, shadow: Any?, default: Int
): androidx.compose.ui.text.SpanStyle {
    val set = { bit: Int -> default and (1 shl bit) == 0 }
    // fontSynthesis, textGeometricTransform, localeList and shadow (bits 4, 9, 10 and 13) are
    // ignored and always left at their defaults. Compose's SpanStyle applies each of these that is
    // given.
    return androidx.compose.ui.text.SpanStyle(
        color = if (set(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (set(1)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (set(2)) fontWeight else null,
        fontStyle = if (set(3)) fontStyle else null,
        fontFamily = if (set(5)) fontFamily?.family else null,
        fontFeatureSettings = if (set(6)) fontFeatureSettings else null,
        letterSpacing = if (set(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        baselineShift = if (set(8)) baselineShift else null,
        background = if (set(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = if (set(12)) textDecoration else null
    )
}
