// Shim: the renamed LayoutNode of Compose UI (internal there), a node of the layout tree.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.node

internal typealias LayoutNode = androidx.compose.ui.node.LayoutNode
