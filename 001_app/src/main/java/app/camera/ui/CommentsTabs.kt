package app.camera.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import tabs.TabClickLambda
import tabs.TabLabels

/**
 * The comments pager's two tabs, each scrolling the pager to its page in scope, as
 * ScreenComposable's kind 10 draws them: on the surface colour, primary when selected, secondary
 * otherwise.
 */
@Composable
fun CommentsTabs(pagerState: PagerState, scope: CoroutineScope) {
    val colors = MaterialTheme.colorScheme
    listOf(TabLabels.first, TabLabels.second).forEachIndexed { index, label ->
        Tab(
            selected = pagerState.currentPage == index,
            onClick = remember(scope, pagerState) { TabClickLambda(index, pagerState, scope) },
            modifier = Modifier.background(colors.surface),
            text = { label(currentComposer, 0) },
            selectedContentColor = colors.primary,
            unselectedContentColor = colors.secondary,
        )
    }
}
