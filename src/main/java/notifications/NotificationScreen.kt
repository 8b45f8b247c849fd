/*
 * Draws the notification list from the view model's state flow, inside pull to refresh under a
 * titled top bar. An adapter object forwards the list's refresh and row taps to the view model,
 * and an effect keyed on the list state runs fetchNotifications for paging.
 */
package notifications

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.persona.RefreshableItemList
import com.fenvivia.avvy.R

/**
 * The notification list; pulling it down refreshes it, a first shown row within three of its end
 * loads the next page (fetchNotifications), and a row opens what it is about.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationScreen(viewModel: NotificationsViewModel) {
    // collectAsState recomposes the screen on each new NotificationState, and its isRefreshing
    // drives the refresh indicator.
    val state by viewModel.state.collectAsState()
    val listState = rememberLazyListState()
    // The adapter is remembered per view model, so the list gets the same callback object across
    // recompositions; a different view model gives a new adapter.
    val listActions = remember(viewModel) {
        object : FollowerListScreen {
            override fun onRefresh() = viewModel.refresh()
            override fun openNotification(notification: Notification) = viewModel.openNotification(notification)
        }
    }
    // Keyed on listState, so fetchNotifications starts once for this list state and restarts only
    // if that state object changes.
    LaunchedEffect(listState) {
        fetchNotifications(listState, viewModel)
    }
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.notification_title)) }) }) { padding ->
        PullToRefreshBox(state.isRefreshing, listActions::onRefresh) {
            // The Scaffold's padding is handed on to the list along with the state and the
            // adapter.
            RefreshableItemList(padding, listState, state, listActions)
        }
    }
}
