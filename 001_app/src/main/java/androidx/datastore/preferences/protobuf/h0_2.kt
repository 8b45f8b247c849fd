package androidx.datastore.preferences.protobuf

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.followers.FollowerListDestination
import app.profile2.FollowerListScreenRoute
import com.google.common.util.concurrent.ListenableFuture

/** The app's own functions the shrinker gathered under this name. */
object h0_2 {
    /**
     * Adds the destinations a profile graph holds (the main tab's and other_profile's): the follower
     * list, its screen shown with [enabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(builder: NavGraphBuilder, navController: NavController, enabled: Boolean) {
        builder.composable(FollowerListDestination.routePattern, FollowerListDestination.arguments as List<NamedNavArgument>) { entry ->
            with(FollowerListScreenRoute(navController, enabled)) { Content(entry) }
        }
    }

    /**
     * androidx.concurrent's CallbackToFutureAdapter.getFuture (kotlin.Any is named in full: this
     * package has a class Any of its own).
     */
    fun z(resolver: CallbackToFutureAdapter.Resolver<kotlin.Any?>): ListenableFuture<kotlin.Any?> =
        CallbackToFutureAdapter.getFuture(resolver)
}
