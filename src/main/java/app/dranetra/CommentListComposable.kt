/*
 * Shows the comment sheet for one post as the body of a navigation destination. A keyed
 * CommentViewModel is built from the slug, its navigation events go to a handler backed by the
 * navigator, and the sheet renders from content, isEnabled and that model.
 */
package app.dranetra

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.camera.ui.CommentSheetUtils
import app.comments.CommentViewModel
import app.media.HandleNavigation
import app.streaming.StreamingNavGraphBuilder
import viewmodel.CommentViewModelCallbacks

@OptIn(ExperimentalMaterial3Api::class)
class CommentListComposable(
    val navigator: T3.F_2,
    val viewModelKey: String,
    val slug: String,
    val content: t0.z2_2,
    val isEnabled: Boolean,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Hilt runs the creation callback only when no model exists yet under this key, so a later
        // slug with the same key keeps the earlier model.
        val viewModel: CommentViewModel =
            hiltViewModel<CommentViewModel, CommentViewModel.Factory>(
                key = viewModelKey,
                creationCallback = remember(slug) { CommentViewModelCallbacks(slug, 1) },
            )

        val onNavigate = remember(navigator) { StreamingNavGraphBuilder(navigator, 1) }
        HandleNavigation(viewModel.navigationFlow, onNavigate)
        CommentSheetUtils.commentSheet(content, isEnabled, viewModel)
    }
}
