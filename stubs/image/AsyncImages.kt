// Shim: coil's AsyncImage of a model, with an image loader of this context (as ui.Avatar), called
// with the composer handed on.
package image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext

@Suppress("UNCHECKED_CAST")
object AsyncImages {
    @JvmStatic
    fun asyncImage(model: Any?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
        (@Composable {
            val context = LocalPlatformContext.current
            AsyncImage(model, null, remember(context) { ImageLoader(context) }, modifier, contentScale = contentScale)
        } as (Composer, Int) -> Unit)(composer, 1)
}
