// Shim: the renamed kotlinx.collections.immutable extensions; G is toImmutableList, H
// toImmutableSet. c is Compose's BitmapPainter of an image, its other parameters left to their
// defaults.
package X9

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

object u_2 {
    @JvmStatic
    fun <T> G(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()

    @JvmStatic
    fun <T> H(items: Iterable<T>): ImmutableSet<T> = items.toImmutableSet()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(image: ImageBitmap, default: Int): BitmapPainter = BitmapPainter(image)
}
