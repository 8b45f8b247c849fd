/*
 * Wraps a Uri as a PostCreateAction; loadSharedImage uses it for shared images.
 */
package app.cytalix

import android.net.Uri

data class UaaL(
    override val uri: Uri,
) : PostCreateAction()
