package app.cytalix

import android.net.Uri

/**
 * The photo picker's answer (a list of URIs, handed on untyped): the images picked are added to
 * the post.
 */
class RequestLauncherCallback(private val viewModel: CytaLixViewModel) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        viewModel.addImages(result as List<Uri>)
    }
}
