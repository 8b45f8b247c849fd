// Shim: Compose's ParagraphStyle of a text alignment (its value) and an indent; each bit of
// default picks that parameter's own default (bit 0 the alignment, bit 3 the indent).
package text

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent

fun ParagraphStyle(textAlign: Int, textIndent: TextIndent?, default: Int) = androidx.compose.ui.text.ParagraphStyle(
    textAlign = if (default and 1 != 0) TextAlign.Unspecified else
        listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End)
            .getOrElse(textAlign - 1) { TextAlign.Unspecified },
    textIndent = if (default and 8 != 0) null else textIndent
)
