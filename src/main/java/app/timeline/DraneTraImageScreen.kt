/*
 * Shows a posted image scaled to fit the whole screen, with a close icon and the poster's display
 * name and username stacked over its top-start corner. All content comes from the view model's
 * imageState, and the close icon's sendEvent is the only call back into the view model.
 */
package app.timeline

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import theme.Dimens

/**
 * A posted image shown whole, with its poster's names; the close icon sends the view model's event.
 */
@Composable
fun DraneTraImageScreen(viewModel: DraneTraImageViewModel) {
    // Collected as state, so each new imageState value recomposes the screen with its image and
    // names.
    val state by viewModel.imageState.collectAsState()
    val context = LocalPlatformContext.current
    // Keyed on the context, so recompositions reuse one loader and a new context builds a new one.
    val imageLoader = remember(context) { ImageLoader(context) }
    Box(Modifier.fillMaxSize()) {
        // Drawn first, so the column below sits on top of the image.
        AsyncImage(
            model = state.imageUri.toString(),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
        Column(Modifier.align(Alignment.TopStart).padding(Dimens.spacingMD)) {
            // The screen does not navigate itself; a click only calls sendEvent.
            Icon(Icons.Filled.Close, null, Modifier.clickable { viewModel.sendEvent() })
            Text(state.displayName, style = MaterialTheme.typography.titleSmall)
            Text(state.username, style = MaterialTheme.typography.bodySmall)
        }
    }
}
