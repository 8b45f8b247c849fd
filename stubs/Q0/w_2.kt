// Shim: the renamed name of Compose's Brush.
package Q0

typealias w_2 = androidx.compose.ui.graphics.Brush
