package androidx.datastore.preferences.protobuf

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.profile2.FollowerListScreenRoute
import com.google.common.util.concurrent.ListenableFuture
import feature.post_timeline.model.ReactionTypeModel
import models.GetV2TimelinePostReactionTypes200Response
import profile.ProfileRoute

/** The app's own functions the shrinker gathered under this name. */
object h0_2 {
    /**
     * Adds the destinations a profile graph holds (the main tab's and other_profile's): the follower
     * list, its screen shown with [enabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(builder: NavGraphBuilder, navController: NavController, enabled: Boolean) {
        builder.composable(ProfileRoute.spec.routePattern, ProfileRoute.spec.arguments as List<NamedNavArgument>) { entry ->
            with(FollowerListScreenRoute(navController, enabled)) { Content(entry) }
        }
    }

    /**
     * androidx.concurrent's CallbackToFutureAdapter.getFuture (kotlin.Any is named in full: this
     * package has a class Any of its own).
     */
    fun z(resolver: CallbackToFutureAdapter.Resolver<kotlin.Any?>): ListenableFuture<kotlin.Any?> =
        CallbackToFutureAdapter.getFuture(resolver)

    /** The reaction types response as the UI states keep it: slug, name and emoji of each, in order. */
    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun J(response: GetV2TimelinePostReactionTypes200Response): List<ReactionTypeModel> =
        response.timelinePostReactionTypes.map {
            val type = it.timelinePostReactionType
            ReactionTypeModel(type.slug, type.name, type.emoji)
        }

    /** Compose's Modifier.alpha: the streaming controls show one side at 1f and hide the other at 0f. */
    @JvmStatic
    fun i(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
