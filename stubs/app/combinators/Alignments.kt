// Shim: Compose's Alignment constants under the names the renamed callers use.
package app.combinators

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField
    val topStart: Alignment = Alignment.TopStart

    @JvmField
    val center: Alignment = Alignment.Center

    @JvmField
    val bottomCenter: Alignment = Alignment.BottomCenter

    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
}
