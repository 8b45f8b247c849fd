// Shim: the renamed name of Compose's Alignment.Horizontal.
package J0

typealias h_2 = androidx.compose.ui.Alignment.Horizontal
