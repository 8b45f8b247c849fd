/*
 * Draws the feed's items as a full-size scrolling column, one padded Text per string.
 */
package app.feed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.Dimens

@Composable
fun FeedList(innerPadding: PaddingValues, listState: LazyListState, state: FeedState, viewModel: FeedViewModel) {
    // The caller passes in listState, so it keeps the scroll position and can drive it.
    // innerPadding is applied as the list's content padding.
    LazyColumn(Modifier.fillMaxSize(), listState, innerPadding) {
        items(state.items) { item -> Text(item, Modifier.padding(Dimens.spacingMedium)) }
    }
}
