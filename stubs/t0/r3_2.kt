// Shim: the renamed material3 Text, called with the composer handed on. Its parameters are Text's
// in order (colours and text units as packed longs, the overflow as its int); each bit of default
// picks that parameter's own default, as the compiled call does.
package t0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// A packed TextUnit: its type in the high 32 bits (1 sp, 2 em, 0 unspecified), its value's bits in
// the low ones.
internal fun textUnit(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

@Suppress("UNCHECKED_CAST")
object r3_2 {
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        val set = { bit: Int -> default and (1 shl bit) == 0 }
        (@Composable {
            Text(
                text,
                if (set(1)) modifier!! else Modifier,
                if (set(2)) Color(color.toULong()) else Color.Unspecified,
                if (set(3)) textUnit(fontSize) else TextUnit.Unspecified,
                if (set(4)) fontStyle else null,
                if (set(5)) fontWeight else null,
                if (set(6)) fontFamily else null,
                if (set(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                if (set(8)) textDecoration else null,
                if (set(9)) textAlign else null,
                if (set(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                if (set(11)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1] else TextOverflow.Clip,
                if (set(12)) softWrap else true,
                if (set(13)) maxLines else Int.MAX_VALUE,
                if (set(14)) minLines else 1,
                if (set(15)) onTextLayout as ((TextLayoutResult) -> Unit)? else null,
                if (set(16)) style!! else LocalTextStyle.current
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }
}
