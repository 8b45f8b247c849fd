package app.live.room

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.signin2.SignInCallbacks
import app.streaming2.StreamingActionDispatcher
import app.streaming4.ErrorDialog
import com.fenvivia.avvy.R
import theme.Dimens
import theme.appColors
import theme.appTypography

/**
 * Watching a live stream: joined when the screen opens; the streamer, viewer and like counts, the
 * comments with a field to post one, following the streamer and leaving; an error shows until
 * dismissed.
 */
@Composable
fun ViewingScreen(viewModel: RoomViewModel) {
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) {
        JoinStreamCoroutine(viewModel).execute()
    }
    val common = state.commonState
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(Dimens.screenPadding)) {
            Text(common.streamerName, style = appTypography().headline)
            Text(
                stringResource(R.string.viewing_counts, common.numberOfViewers, common.numberOfLikes),
                color = appColors().textSecondary,
                style = appTypography().body
            )
            Row {
                Button(StreamingActionDispatcher(viewModel, 18)::invoke, enabled = !state.isProcessingToFollow) {
                    Text(stringResource(R.string.profile_follow))
                }
                TextButton(StreamingActionDispatcher(viewModel, 17)::invoke) {
                    Text(stringResource(R.string.viewing_leave))
                }
            }
            LazyColumn(Modifier.weight(1f)) {
                items(common.comments) { Text(it, Modifier.padding(vertical = Dimens.spacingXS), style = appTypography().body) }
            }
            Row {
                OutlinedTextField(common.comment, { SignInCallbacks(viewModel, 4)(it) }, Modifier.weight(1f))
                TextButton(StreamingActionDispatcher(viewModel, 19)::invoke, enabled = common.comment.isNotEmpty()) {
                    Text(stringResource(R.string.viewing_send))
                }
            }
        }
    }
    val modal = common.modalState
    if (modal is ErrorDialog) {
        AlertDialog(
            onDismissRequest = viewModel::clearError,
            confirmButton = { TextButton(viewModel::clearError) { Text(stringResource(R.string.common_ok)) } },
            title = { Text(stringResource(R.string.common_error_dialog_title)) },
            text = { Text(modal.message) }
        )
    }
}
