// Shim: the ContentScale an image is drawn with (Compose's ContentScale.Crop).
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField
    val imageScale: ContentScale = ContentScale.Crop
}
