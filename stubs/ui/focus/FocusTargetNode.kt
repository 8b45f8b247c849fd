// Shim: the renamed FocusTargetNode of Compose UI (internal there), a focus target's modifier node.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.focus

internal typealias FocusTargetNode = androidx.compose.ui.focus.FocusTargetNode
