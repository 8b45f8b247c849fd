// Shim: Compose UI's node helpers as FunctionAdapter2 kind 1 calls them, handing on to the
// library's observeReads and invalidateSemantics.
package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads

object NodeUtils {
    fun <T> observeReads(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads(block)

    fun invalidateSemantics(node: SemanticsModifierNode) = node.invalidateSemantics()
}
