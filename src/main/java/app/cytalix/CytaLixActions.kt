package app.cytalix

import android.net.Uri

/**
 * What the post-create screen asks of CytaLixViewModel.
 */
interface CytaLixActions {
    fun setPostText(post: String)
    fun onAddImageClick()
    fun submitPost()
    fun onImagesPicked()
    fun removeImage(uri: Uri)
}
