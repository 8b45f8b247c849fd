/*
 * Builds a pager's tab UI from a TabsUiState: an indicator under the current page, one tab per
 * state tab, and a scrolling list of each page's lines. Tabs and pages share indices, so tab i
 * scrolls the pager to page i and page i shows state.tabs[i].
 */
package app.camera.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tabbed.TabsUiState
import tabbed.TabsViewModel
import theme.Dimens
import theme.appColors
import theme.appTypography

/**
 * A tab row's indicator under the pager's current page.
 */
@Composable
fun PagerTabIndicator(tabPositions: List<TabPosition>, pagerState: PagerState) {
    // The current page indexes tabPositions directly, so the row needs a position for every page
    // the pager can reach.
    TabRowDefaults.SecondaryIndicator(
        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
        color = appColors().accent
    )
}

/**
 * One tab per tab of the state, each scrolling the pager to its page in scope.
 */
@Composable
fun TabItems(state: TabsUiState, pagerState: PagerState, scope: CoroutineScope) {
    // animateScrollToPage suspends, so each click launches it in scope instead of running it
    // inside onClick.
    state.tabs.forEachIndexed { index, tab ->
        Tab(
            selected = pagerState.currentPage == index,
            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
            text = { Text(tab.title) }
        )
    }
}

/**
 * The page of tab page: its lines.
 */
@Composable
fun TabPage(page: Int, viewModel: TabsViewModel, state: TabsUiState) {
    LazyColumn(Modifier.fillMaxSize()) {
        // The page number indexes state.tabs directly; a page with no matching tab throws.
        items(state.tabs[page].items) { line ->
            Text(
                line,
                Modifier.fillMaxWidth().padding(Dimens.screenPadding),
                color = appColors().textPrimary,
                style = appTypography().body
            )
        }
    }
}
