package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import app.post.viewmodel.PostDetailsState
import app.post.viewmodel.PostViewModel
import app.reactions.GalvaTorViewModel
import com.fenvivia.avvy.R
import galvator.GalvaTorState

/**
 * The post screen's top bar: its title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PostTopBar(viewModel: PostViewModel) {
    TopAppBar(title = { Text(stringResource(R.string.post_details_title)) })
}

/**
 * The post screen's body: the post's author and text, then its comments, each with its author.
 */
@Composable
fun PostContent(innerPadding: PaddingValues, contentPadding: PaddingValues, state: PostDetailsState, viewModel: PostViewModel) {
    val direction = LocalLayoutDirection.current
    LazyColumn(
        contentPadding = PaddingValues(
            start = innerPadding.calculateStartPadding(direction) + contentPadding.calculateStartPadding(direction),
            top = innerPadding.calculateTopPadding() + contentPadding.calculateTopPadding(),
            end = innerPadding.calculateEndPadding(direction) + contentPadding.calculateEndPadding(direction),
            bottom = innerPadding.calculateBottomPadding() + contentPadding.calculateBottomPadding(),
        )
    ) {
        state.post?.let { post ->
            item { Text(post.displayName) }
            item { Text(post.body) }
        }
        items(state.comments) { comment -> Text("${comment.displayName}: ${comment.body}") }
    }
}

/**
 * The reactions screen's top bar: its title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReactionsTopBar(viewModel: GalvaTorViewModel, state: GalvaTorState) {
    TopAppBar(title = { Text(stringResource(R.string.reactions_title)) })
}

/**
 * The reactions screen's body: a tab for each reaction, listing the users who reacted with it.
 */
@Composable
fun ReactionsContent(state: GalvaTorState, innerPadding: PaddingValues) {
    var selected by remember(state.initialSelectedTabIndex) { mutableIntStateOf(state.initialSelectedTabIndex) }
    LazyColumn(contentPadding = innerPadding) {
        if (state.reactedUserTabs.isNotEmpty()) {
            item {
                TabRow(selectedTabIndex = selected) {
                    state.reactedUserTabs.forEachIndexed { index, tab ->
                        Tab(selected = index == selected, onClick = { selected = index }, text = { Text(tab.reaction.name) })
                    }
                }
            }
            items(state.reactedUserTabs.getOrNull(selected)?.users.orEmpty()) { user -> Text(user.displayName) }
        }
    }
}
