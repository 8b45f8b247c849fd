// Shim: the renamed size option key of coil's ImageRequests.kt.
package app.request

import coil3.Extras
import coil3.request.maxBitmapSize

object SizeExtras {
    val maxBitmapSize get() = Extras.Key.maxBitmapSize
}
