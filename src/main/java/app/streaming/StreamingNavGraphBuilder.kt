/*
 * Acts as one callback whose role is fixed by mode. In mode 0 it registers the streaming
 * preparation and streaming screens on a NavGraphBuilder. In any other mode it handles a NavAction
 * by navigating to a user profile deep link built from the base URL, or by opening a URL in a
 * custom tab. The params value is cast to the type that mode expects, so a mismatch throws
 * ClassCastException.
 */
package app.streaming

import app.links.AppLinks
import app.media.openLinkInCustomTab
import app.comments.NavAction
import app.comments.NavigateToUserProfile
import app.comments.OpenCustomTab
import navigation.UriBuilderHelper
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

class StreamingNavGraphBuilder(
    private val navController: NavHostController,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (mode) {
            0 -> {
                val builder = params as NavGraphBuilder
                builder.composable(
                    route = "streaming_preparation",
                ) {
                    StreamingPreparationScreen(navController)
                }
                // The argument uses NavTypeAdapter kind 0, which is NavArgs, and does not allow
                // null.
                val arguments = listOf(navArgument("streaming_arg") { type = NavTypeAdapter(0, false) })
                builder.composable(
                    route = "streaming?streaming_arg={streaming_arg}",
                    arguments = arguments,
                ) {
                    StreamingScreen(navController)
                }
            }
            else -> {
                val action = params as NavAction
                when (action) {
                    is NavigateToUserProfile ->
                        navController.navigate(Uri.parse(UriBuilderHelper.join(AppLinks.BASE_URL, action.userId)))
                    is OpenCustomTab -> navController.openLinkInCustomTab(action.url)
                }
            }
        }
    }
}
