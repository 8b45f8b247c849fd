package androidx.datastore.preferences.protobuf

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.window.Dialog
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.followers.FollowerListDestination
import app.profile.Country
import app.profile.RegionPickerContent
import app.profile2.FollowerListScreenRoute
import com.google.common.util.concurrent.ListenableFuture
import feature.post_timeline.model.PostModel
import feature.post_timeline.model.ReactionTypeModel
import models.GetV2TimelinePostReactionTypes200Response
import profile.ProfileRoute
import theme.Dimens
import theme.appColors
import theme.appTypography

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

    /** A profile's posts, one under another: each one's date and body. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(posts: List<PostModel>, composer: Composer, changed: Int) =
        (@Composable {
            Column {
                for (post in posts) {
                    Text(post.postDateLabel, color = appColors().textSecondary, style = appTypography().caption)
                    Text(post.body, Modifier.padding(bottom = Dimens.spacingSM), style = appTypography().body)
                }
            }
        } as (Composer, Int) -> Unit)(composer, 1)

    /**
     * The region screen's country picker in a dialog, names in [language]; confirming a country hands
     * it to onPick, and dismissing runs onDismiss.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        countries: List<Country>, language: String, onPick: Function1<kotlin.Any?, Unit>, onDismiss: Function0<Unit>, composer: Composer,
        changed: Int
    ) =
        (@Composable {
            val pending = remember { mutableStateOf<Country?>(null) }
            Dialog(onDismiss) {
                RegionPickerContent(1, countries, language, { country -> country?.let { onPick(it) } }, onDismiss, pending).invoke()
            }
        } as (Composer, Int) -> Unit)(composer, 1)
}
