/*
 * Emits one image-viewer navigation event on the view model's event channel, labelled with the
 * post's display name and username.
 */
package app.dranetra

import android.net.Uri
import app.ui.screens.collectFromSource
import feature.post_timeline.model.PostModel
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the image viewer and passes the uri as a string through imageUri.
 */
class SaveMediaUriJob(
    private val viewModel: TimelineViewModel,
    private val item: PostModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Author fields come from item, but the image comes only from the separate uri argument.
        viewModel.eventChannel.collectFromSource(
            NavigateToImageViewer(
                displayName = item.displayName,
                username = item.username,
                imageUri = uri.toString(),
            )
        )
    }
}
