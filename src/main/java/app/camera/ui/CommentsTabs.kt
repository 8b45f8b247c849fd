package app.camera.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.persona.ScreenComposable
import kotlinx.coroutines.CoroutineScope

/**
 * The comments pager's two tabs, each scrolling the pager to its page in scope: ScreenComposable's
 * kind 10 draws them.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CommentsTabs(pagerState: PagerState, scope: CoroutineScope) {
    (ScreenComposable(10, pagerState, scope) as (Composer, Int) -> Unit)(currentComposer, 0)
}
