// Shim: the renamed Rect of Compose UI geometry.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
