// Shim: the renamed name of Compose's Painter.
package U0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
