/*
 * Builds the post details and reactions screens from view model state. The post screen has a top
 * bar whose menu is driven by a remembered Boolean. Its body is a scrolling list of the post card
 * and its comments, with the comment input pinned below. Reaction taps and long presses reach the
 * view model through adapters remembered per view model, and an author tap sends an event from the
 * view model's own scope. The reactions screen keeps the selected tab locally and lists that tab's
 * users.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.camera.ui.AppHelpers
import app.post.viewmodel.PostDetailsActions
import app.post.viewmodel.PostDetailsState
import app.post.viewmodel.PostViewModel
import app.post.viewmodel.SendEventFlow
import app.reactions.GalvaTorViewModel
import com.fenvivia.avvy.R
import galvator.GalvaTorState
import json.internal.FunctionAdapter2
import kotlinx.coroutines.launch
import postcard.PostCard

/**
 * The post screen's top bar: its title, then share and the menu whose confirm dialog deletes the
 * post (ComposeScreenLambda kind 8).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PostTopBar(viewModel: PostViewModel) {
    val context = LocalContext.current
    // Remembered so the menu's open state survives recomposition of the bar; it starts false and
    // is handed to ComposeScreenLambda, which reads and sets it.
    val menuState = remember { mutableStateOf(false) }
    TopAppBar(
        title = { Text(stringResource(R.string.post_details_title)) },
        actions = { ComposeScreenLambda(viewModel, context, menuState).invoke(null, currentComposer, 0) }
    )
}

/**
 * The post screen's body: the post's card (author, whose tap opens the profile through SendEventFlow,
 * text and its reaction bar, which reacts as the view model's onReactionSelected does), then its
 * comments, each with its author, and the comment input.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PostContent(innerPadding: PaddingValues, contentPadding: PaddingValues, state: PostDetailsState, viewModel: PostViewModel) {
    val direction = LocalLayoutDirection.current
    // Keyed on viewModel, so the same adapter object is reused across recompositions and only
    // rebuilt when a different view model arrives; it is cast to Function2 where PostCard takes
    // it.
    val onReactionSelected = remember(viewModel) { FunctionAdapter2(2, viewModel, PostDetailsActions::class.java, "onReactionSelected", "", 0, 8) }
    val onReactionLongPressed = remember(viewModel) { FunctionAdapter2(2, viewModel, PostDetailsActions::class.java, "onReactionLongPressed", "", 0, 9) }
    // The list takes weight(1f), so it gets the height left after the comment input is measured,
    // which keeps the input at the bottom while the list scrolls.
    Column(Modifier.fillMaxSize()) {
        // Each side adds the Scaffold's padding to the caller's; start and end are resolved with
        // the layout direction, so in right-to-left a start of 0dp + 16dp lands on the right.
        LazyColumn(
            Modifier.weight(1f),
            contentPadding = PaddingValues(
                start = innerPadding.calculateStartPadding(direction) + contentPadding.calculateStartPadding(direction),
                top = innerPadding.calculateTopPadding() + contentPadding.calculateTopPadding(),
                end = innerPadding.calculateEndPadding(direction) + contentPadding.calculateEndPadding(direction),
                bottom = innerPadding.calculateBottomPadding() + contentPadding.calculateBottomPadding(),
            )
        ) {
            // With no post loaded, no card item is emitted, but the comments below are still
            // listed.
            state.post?.let { post ->
                item {
                    // The own-post flag compares slugs; with no current user it compares against
                    // null, so it is false unless the post's slug is null too. The author tap
                    // launches in viewModelScope, so sending the event does not depend on this
                    // composition staying alive.
                    PostCard.item(
                        null, post, state.reactionTypes, post.userSlug == viewModel.currentUser?.slug, false,
                        { slug -> viewModel.viewModelScope.launch { SendEventFlow(viewModel, slug as String)(this) } }, null, null, null, {},
                        onReactionSelected as Function2<Any?, Any?, Unit>, onReactionLongPressed as Function2<Any?, Any?, Unit>, currentComposer, 0, 0, 1
                    )
                }
            }
            // No key is given, so comment rows are identified by position in the list.
            items(state.comments) { comment -> Text("${comment.displayName}: ${comment.body}") }
        }
        // navigationBarsPadding keeps the input above the system navigation bar; text changes and
        // sending go straight to the view model.
        AppHelpers.CommentInput(Modifier.navigationBarsPadding(), state.comment, viewModel::onCommentChanged, viewModel::onSendComment, true)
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
    // Keyed on the state's initial index: a tap changes the selection locally, but a new initial
    // index from the state resets it.
    var selected by remember(state.initialSelectedTabIndex) { mutableIntStateOf(state.initialSelectedTabIndex) }
    LazyColumn(contentPadding = innerPadding) {
        // With no tabs, the list is empty: neither the tab row nor any users are shown.
        if (state.reactedUserTabs.isNotEmpty()) {
            item {
                // The tab row is a list item, so it scrolls away with the users below it.
                TabRow(selectedTabIndex = selected) {
                    state.reactedUserTabs.forEachIndexed { index, tab ->
                        Tab(selected = index == selected, onClick = { selected = index }, text = { Text(tab.reaction.name) })
                    }
                }
            }
            // getOrNull gives an empty list instead of throwing when the selection is out of
            // range, for example when the tabs shrink from 3 to 2 while index 2 is selected.
            items(state.reactedUserTabs.getOrNull(selected)?.users.orEmpty()) { user -> Text(user.displayName) }
        }
    }
}
