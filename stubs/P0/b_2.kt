// Shim: the renamed name of Compose's Offset.
package P0

typealias b_2 = androidx.compose.ui.geometry.Offset
