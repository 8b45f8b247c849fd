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
import app.media.ObserveAndRender
import app.navigation.NavigationAction
import app.persona.PostDetailViewModelFactory
import app.post.timeline.TimelineCallback
import app.dranetra.NavigateToUserProfile
import app.dranetra.NavigationEvent
import app.post.viewmodel.ClearState
import app.post.viewmodel.NavigateToOtherProfile
import app.post.viewmodel.PostDetailsViewModel
import app.util.ObserveEvents

/**
 * Content of a post graph destination, chosen by kind: 1 the post timeline, 0 a post's details,
 * both given the same [callback]. Called as the destination's composable lambda.
 */
class PostScreenContent(
    private val navController: NavController,
    private val callback: TimelineCallback,
    private val kind: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        if (kind == 1) {
            (@Composable { Timeline(navController) } as (Composer, Int) -> Unit)(composer, 1)
        } else {
            (@Composable { PostDetails() } as (Composer, Int) -> Unit)(composer, 1)
        }
    }

    // The post details view model is an assisted one: its factory (id 47) builds it from this
    // destination's saved state (the postSlug argument). ClearState (the post deleted) leaves; the
    // author's profile and the timeline's events (the reacted users) are carried out as the
    // timeline's are, by ActionHandler kind 27.
    @Composable
    private fun PostDetails() {
        val viewModel = hiltViewModel<PostDetailsViewModel, PostDetailViewModelFactory>(creationCallback = { it.create() })
        val handler = remember(navController) { ActionHandler(NavigationAction(navController, 1), 27) }
        ObserveEvents(viewModel.eventFlow) {
            when (it) {
                ClearState -> navController.popBackStack()
                is NavigateToOtherProfile -> handler(NavigateToUserProfile(it.slug))
                is NavigationEvent -> handler(it)
                else -> Unit
            }
        }
        ObserveAndRender(viewModel)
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
