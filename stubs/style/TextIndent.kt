// Shim: Compose's TextIndent of two packed TextUnits (the first line's and the rest's).
package style

import t0.textUnit

fun TextIndent(firstLine: Long, restLine: Long) = androidx.compose.ui.text.style.TextIndent(textUnit(firstLine), textUnit(restLine))
