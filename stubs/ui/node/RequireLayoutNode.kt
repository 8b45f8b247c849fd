// Shim: Compose UI's requireLayoutNode (internal there), the layout node a modifier node is on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.node

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode

internal fun requireLayoutNode(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
