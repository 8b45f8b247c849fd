package app.navigation

import android.net.Uri
import util.SingleStatementInfo

/** Destinations the app opens by deep link. */
object Destinations {
    /** The post composer; its deep link carries the image to attach. */
    val postCreate = DeepLinkDestination("post_create", app.launch.NavArgument.SharedImage.key)
}

/** A destination reached by the deep link avvy:///[path], with one optional query argument. */
class DeepLinkDestination(val path: String, val argument: String) {
    /** The deep link with [value] as its argument; a null value is left out. */
    fun deepLink(value: String?): String =
        SingleStatementInfo.deepLinkPattern(path) + if (value == null) "" else "?$argument=" + Uri.encode(value)
}
