package app.camera.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dranetra.ActionListener as CommentsListener
import app.dranetra.DraneTraItemsContent
import app.dranetra.DraneTraState as CommentsUiState
import app.dranetra.FilterMode as CommentsViewMode
import app.persona.RouteContent
import feature.post_timeline.model.PostModel
import loading.LoaderWidget
import theme.Dimens

/**
 * The timeline pager's page: RouteContent kind 1 picks the page's feed of the state.
 */
@Composable
fun CommentsPage(page: Int, state: CommentsUiState, listener: CommentsListener) {
    RouteContent(1, state, listener)(null, page, currentComposer, 0)
}

/**
 * A page's list: one post row (DraneTraItemsContent) a post, the row third from the end asking for
 * the mode's next page, and a loader below while it is fetched.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CommentsList(
    comments: List<*>,
    notifications: List<*>,
    listener: CommentsListener,
    viewMode: CommentsViewMode,
    isFetchingNextPage: Boolean,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(comments.size) { i -> DraneTraItemsContent(comments as List<PostModel>, notifications, listener, comments, viewMode).invoke(this, i) }
        if (isFetchingNextPage) {
            item {
                Box(Modifier.fillMaxWidth().padding(Dimens.itemSpacing)) {
                    LoaderWidget(Modifier.align(Alignment.Center))
                }
            }
        }
    }
}
