package app.profile2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.fenvivia.avvy.R
import kotlinx.coroutines.launch
import theme.Dimens
import theme.appColors
import theme.appTypography

/**
 * The follower list screen: the followers (page 0) and following (page 1) lists of the user in the
 * nav args, opening on followers when the follower count was tapped. A page loads its list when it
 * is first shown and its next page when its end is reached; a tapped user opens their profile. No
 * caller shows what enabled changes (both pass false).
 */
@Composable
fun ScreenContent(viewModel: FollowerListViewModel, enabled: Boolean) {
    val state by viewModel.stateReader.collectAsState()
    val pagerState = rememberPagerState(initialPage = if (state.navArgs.followerCountRequested) 0 else 1) { 2 }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize()) {
        Text(state.navArgs.displayName, Modifier.padding(Dimens.screenPadding), style = appTypography().title)
        TabRow(selectedTabIndex = pagerState.currentPage) {
            listOf(R.string.follower_list_followers, R.string.tab_following).forEachIndexed { index, title ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(stringResource(title)) }
                )
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f).fillMaxWidth()) { page ->
            val status = if (page == 0) state.followersStatus else state.followingStatus
            LaunchedEffect(page) {
                if (status == ProfileStatus.Idle) viewModel.loadList(page)
            }
            val items = if (page == 0) state.followers else state.following
            LazyColumn(Modifier.fillMaxSize()) {
                items(items) { item ->
                    // A tap opens the user's profile (FollowerListScreenRoute navigates).
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable { viewModel.viewModelScope.launch { observeEvents(viewModel, item.userSlug) } }
                            .padding(Dimens.screenPadding)
                    ) {
                        Text(item.displayName, color = appColors().textPrimary, style = appTypography().body)
                        Text("@" + item.userName, color = appColors().textSecondary, style = appTypography().caption)
                    }
                }
                if (status == ProfileStatus.Loading) {
                    FollowerListItemContent()
                } else if ((if (page == 0) state.followersNext else state.followingNext) != null) {
                    // Reaching the end of a loaded page requests the next one.
                    item {
                        LaunchedEffect(items.size) {
                            viewModel.viewModelScope.launch {
                                if (page == 0) syncPrimaryState(viewModel) else syncSecondaryState(viewModel)
                            }
                        }
                    }
                }
            }
        }
    }
}
