package app.cytalix

import android.net.Uri

/**
 * An image chosen for the post: ImagePicker or UaaL.
 */
sealed class PostCreateAction {
    abstract val uri: Uri
}
