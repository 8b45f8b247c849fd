// Shim: the renamed decode option keys of coil's ImageRequests.android.kt.
package app.request

import coil3.Extras
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.premultipliedAlpha

object DecodeExtras {
    val colorSpace get() = Extras.Key.colorSpace
    val premultipliedBitmap get() = Extras.Key.premultipliedAlpha
    val bitmapConfig get() = Extras.Key.bitmapConfig
    val allowRgb565 get() = Extras.Key.allowRgb565
}
