package android.support.v4.media.session

import android.net.Uri
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.protobuf.h0_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.navigation.ComposableScreenRoute

/**
 * The graph of a stream's profile modal (the NavHost started at other_profile_modal_base): the
 * other user's profile, its arguments the deep link's (the user's slug), then the follower list.
 */
fun b_2.J(builder: NavGraphBuilder, navController: NavHostController, deepLink: String) {
    val link = Uri.parse(deepLink)
    val modal = NavGraphBuilder(builder.provider, "other_profile_modal", "other_profile_modal_base")
    val arguments = link.queryParameterNames.map { name ->
        navArgument(name) {
            type = NavType.StringType
            defaultValue = link.getQueryParameter(name)
        }
    }
    modal.composable("other_profile_modal", arguments) { entry ->
        ComposableScreenRoute(navController, 24).invoke(this, entry, currentComposer, 0)
    }
    h0_2.y(modal, navController, false)
    builder.destination(modal)
}
