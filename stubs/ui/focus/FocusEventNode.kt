// Shim: the renamed FocusEventModifierNode of Compose UI, a node told of its focus state changes.
package ui.focus

typealias FocusEventNode = androidx.compose.ui.focus.FocusEventModifierNode
