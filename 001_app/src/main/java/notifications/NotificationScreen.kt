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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.persona.RefreshableItemList
import com.fenvivia.avvy.R

/**
 * The notification list; pulling it down refreshes it, its last row shown loads the next page, and a
 * row opens what it is about.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationScreen(viewModel: NotificationsViewModel) {
    val state by viewModel.state.collectAsState()
    val listState = rememberLazyListState()
    val listActions = remember(viewModel) {
        object : FollowerListScreen {
            override fun onRefresh() = viewModel.refresh()
            override fun openNotification(notification: Notification) = viewModel.openNotification(notification)
        }
    }
    val atEnd by remember(listState) {
        derivedStateOf {
            val info = listState.layoutInfo
            info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
        }
    }
    LaunchedEffect(atEnd) {
        if (atEnd) viewModel.markAsRead()
    }
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.notification_title)) }) }) { padding ->
        PullToRefreshBox(state.isRefreshing, listActions::onRefresh) {
            RefreshableItemList(padding, listState, state, listActions)
        }
    }
}
