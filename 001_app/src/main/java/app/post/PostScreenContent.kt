package app.post

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.camera.ui.PostCommentsUi
import app.dranetra.TimelineViewModel
import app.flowui.FlowEffects
import app.handlers.ActionHandler
import app.navigation.ComposableScreenRoute
import app.navigation.NavigationAction
import app.post.timeline.TimelineCallback

/**
 * Content of a post graph destination, chosen by kind: 1 the post timeline, 0 the destination whose
 * deep link is a user's (UserRoute), the other user's profile (ComposableScreenRoute kind 24, as the
 * main graph's other_profile), where a post's author click leads; both given the same [callback].
 * Called as the destination's composable lambda.
 */
class PostScreenContent(
    private val navController: NavController,
    private val callback: TimelineCallback,
    private val kind: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (kind != 1) return ComposableScreenRoute(navController, 24)(animatedContentScope, backStackEntry, composer, changed)
        (@Composable { Timeline(navController) } as (Composer, Int) -> Unit)(composer, 1)
    }
}

/**
 * The timeline: its view model's screen (PostCommentsUi.CommentsScreen), its events carried out by
 * ActionHandler kind 27 on the route's navigator.
 */
@Composable
private fun Timeline(navController: NavController) {
    val viewModel = hiltViewModel<TimelineViewModel>()
    val navigator = remember(navController) { NavigationAction(navController, 1) }
    FlowEffects.CollectEvents(viewModel.events, remember(navigator) { ActionHandler(navigator, 27) }, currentComposer, 0)
    PostCommentsUi.CommentsScreen(viewModel)
}
