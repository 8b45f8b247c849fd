/*
 * Wraps a picked image's Uri as a PostCreateAction for post creation.
 */
package app.cytalix

import android.net.Uri

data class ImagePicker(
    override val uri: Uri,
) : PostCreateAction()
