package app.cytalix

import android.net.Uri

/**
 * The content picker's answer: the images picked are added to the post.
 */
class ResultLauncherCallback(private val viewModel: CytaLixViewModel) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        viewModel.addImages(uris)
    }
}
