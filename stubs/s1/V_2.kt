// Shim: the renamed name of Compose's TextStyle. The function V_2 is its compiled constructor call
// as the shrinker left it: colours and text units packed in longs, each bit of default picking that
// parameter's own default; the callers set only the font weight (bit 2).
package s1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

typealias V_2 = androidx.compose.ui.text.TextStyle

fun V_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, letterSpacing: Long,
    background: Long, textAlign: Int, lineHeight: Long, default: Int
): TextStyle = TextStyle(
    color = if (default and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    fontSize = if (default and 2 == 0) t0.textUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
    fontWeight = if (default and 4 == 0) fontWeight else null,
    fontStyle = if (default and 8 == 0) fontStyle else null,
)
