package app.post

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.media.ObserveAndRender
import app.persona.PostDetailViewModelFactory
import app.post.timeline.TimelineCallback
import app.post.viewmodel.ClearState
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
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // The timeline screen is not in the first commit.
        if (kind == 1) throw NotImplementedError("The post timeline screen is not written")
        (@Composable { PostDetails() } as (Composer, Int) -> Unit)(composer, 1)
    }

    // The post details view model is an assisted one: its factory (id 47) builds it from this
    // destination's saved state (the postSlug argument). ClearState (the post deleted) leaves.
    @Composable
    private fun PostDetails() {
        val viewModel = hiltViewModel<PostDetailsViewModel, PostDetailViewModelFactory>(creationCallback = { it.create() })
        ObserveEvents(viewModel.eventFlow) { if (it == ClearState) navController.popBackStack() }
        ObserveAndRender(viewModel)
    }
}
