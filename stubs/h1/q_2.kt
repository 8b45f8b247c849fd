// Shim: the renamed name of Compose UI's DrawModifierNode functions; i is invalidateDraw.
package h1

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

object q_2 {
    fun i(node: DrawModifierNode) = node.invalidateDraw()
}
