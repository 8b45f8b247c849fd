package ui

import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext

/**
 * A user's icon loaded from uri by an image loader of this context, size square, cropped to fill;
 * the caller's modifier shapes it.
 */
@Composable
fun Avatar(modifier: Modifier = Modifier, uri: Uri, size: Dp) {
    val context = LocalPlatformContext.current
    val imageLoader = remember(context) { ImageLoader(context) }
    AsyncImage(
        model = uri,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier.size(size),
        contentScale = ContentScale.Crop
    )
}
