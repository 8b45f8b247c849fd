// Shim: the renamed name of Compose's BitmapPainter.
package U0

typealias a_2 = androidx.compose.ui.graphics.painter.BitmapPainter
