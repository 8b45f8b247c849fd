package app.camera.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import comments.CommentsListener
import comments.CommentsUiState
import comments.CommentsViewMode
import loading.LoaderWidget
import theme.Dimens
import theme.appColors
import theme.appTypography

/**
 * The comments pager's page: the view mode at its position, with that mode's page of the state.
 */
@Composable
fun CommentsPage(page: Int, state: CommentsUiState, listener: CommentsListener) {
    val viewMode = CommentsViewMode.entries[page]
    val pageState = state.pages[viewMode.ordinal]
    PostCommentsUi.CommentsContent(
        viewMode, pageState.comments, pageState.isFetchingCommentTimeline, pageState.isFetchingTimelineNextPage,
        state.notifications, listener
    )
}

/**
 * A page's list: the shared notifications above the page's comments, each entry as its text (no
 * caller shows their type), and a loader below while the next page is fetched.
 */
@Composable
fun CommentsList(
    comments: List<*>,
    notifications: List<*>,
    listener: CommentsListener,
    viewMode: CommentsViewMode,
    isFetchingNextPage: Boolean,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(notifications + comments) { entry ->
            Text(
                entry.toString(),
                Modifier.fillMaxWidth().padding(Dimens.screenPadding),
                color = appColors().textPrimary,
                style = appTypography().body
            )
        }
        if (isFetchingNextPage) {
            item {
                Box(Modifier.fillMaxWidth().padding(Dimens.itemSpacing)) {
                    LoaderWidget(Modifier.align(Alignment.Center))
                }
            }
        }
    }
}
