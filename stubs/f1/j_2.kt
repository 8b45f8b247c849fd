// Shim: the renamed ContentScale companion of Compose UI; a is Crop, b is Fit.
package f1

import androidx.compose.ui.layout.ContentScale

object j_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
}
