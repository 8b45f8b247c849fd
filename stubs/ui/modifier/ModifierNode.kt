// Shim: the renamed Modifier.Node of Compose UI.
package ui.modifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
