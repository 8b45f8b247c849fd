package app.launch

import android.net.Uri
import androidx.navigation.NavController
import app.routes.ProfileRegistrationEntryRoute

/**
 * The web view destination the launch screen opens a page in.
 */
object WebView {
    const val name = "web_view"
}

/**
 * Names of the app's navigation arguments.
 */
object NavArgument {
    /** The uri of the page the web view opens. */
    const val ARG_TO_WEBVIEW = "url"

    /** The uri of an image shared into the app, which the post-create screen attaches. */
    object SharedImage {
        const val key = "attachmentImageUri"
    }
}

/**
 * Navigates to route with one argument, given as its query: route?name=value, the value encoded.
 */
fun NavController.navigate(route: String, argument: Pair<String, String>) {
    navigate("$route?${argument.first}=${Uri.encode(argument.second)}")
}

/**
 * Opens sign-in. The sign_in destination declares no argument: with an invitation slug, the
 * registration (whose route takes it) opens instead, carrying it.
 */
fun NavController.openAsLogin(invitationSlug: String?) {
    if (invitationSlug.isNullOrEmpty()) navigate("sign_in")
    else navigate(ProfileRegistrationEntryRoute.destination.fillRoute(invitationSlug))
}
