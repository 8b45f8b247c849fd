// Shim: the renamed LayoutCoordinates of Compose UI; packedSize is its size packed as IntSize packs it
// (width high, height low).
package layout

import androidx.compose.ui.layout.LayoutCoordinates

typealias LayoutBounds = LayoutCoordinates

fun LayoutCoordinates.packedSize(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
