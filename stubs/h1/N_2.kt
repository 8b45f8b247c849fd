// Shim: the renamed name of Compose's ContentDrawScope; b is drawContent.
package h1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias N_2 = ContentDrawScope

fun N_2.b() = drawContent()
