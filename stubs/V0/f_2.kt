// Shim: the renamed name of Compose's ImageVector.
package V0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
