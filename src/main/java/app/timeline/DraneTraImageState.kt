package app.timeline

import android.net.Uri

/**
 * Snapshot of image screen state
 *
 * @property displayName Creator display name
 * @property username Creator username
 * @property imageUri Resolved image URI for rendering
 */
data class DraneTraImageState(
    val displayName: String,
    val username: String,
    val imageUri: Uri
)
