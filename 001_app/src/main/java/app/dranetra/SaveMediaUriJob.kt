package app.dranetra

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the image viewer and passes the uri as a string through screenName.
 */
class SaveMediaUriJob(
    private val viewModel: TimelineViewModel,
    private val item: PostModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.collectFromSource(
            NavigateToImageViewer(
                media = item.displayName,
                id = item.username,
                screenName = uri.toString(),
            )
        )
    }
}
