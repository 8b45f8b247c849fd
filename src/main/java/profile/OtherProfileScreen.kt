/*
 * Shows another user's profile from the view model's UI state and starts a load once per view
 * model. While loading, or before user info arrives, only a centred progress panel is drawn below
 * any error text. After that come the names, the biography, the follower and following buttons,
 * and a follow toggle.
 */
package profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.loading.ContentPanel
import com.fenvivia.avvy.R
import theme.Dimens
import theme.appColors
import theme.appTypography

/**
 * Another user's profile, loaded when the screen opens: names, biography, follower and following
 * counts (each opens its list) and the follow button; a failed load or follow shows its message.
 */
@Composable
fun OtherProfileScreen(viewModel: ProfileViewModel) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on viewModel, so loadProfile runs on first composition and again only if a different
    // view model is passed, not on each recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loadProfile()
    }
    Scaffold { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(Dimens.screenPadding)) {
            val error = state.modalState
            // The error appears as inline text at the top of the column rather than as a dialog,
            // and is drawn before the loading check so it also shows while loading.
            if (error is ErrorDialog) {
                Text(error.message, color = appColors().accent, style = appTypography().body)
            }
            val info = state.userInfo
            // Either a Loading state or missing info shows the panel, so the code below can use
            // info without a null check, since it is a local val.
            if (state.uiState == Loading || info == null) {
                Box(Modifier.fillMaxSize()) {
                    ContentPanel(Modifier.align(Alignment.Center))
                }
                // Leaves the Column lambda early, so nothing below is drawn while the panel shows.
                return@Column
            }
            val user = info.user
            Text(user.displayName, style = appTypography().headline)
            Text(user.username, color = appColors().textSecondary, style = appTypography().body)
            Text(user.biography, Modifier.padding(vertical = Dimens.spacingSM), style = appTypography().body)
            Row {
                // true asks for the follower list; the button below passes false for the following
                // list.
                TextButton({ viewModel.requestFollowerList(true) }) {
                    Text(stringResource(R.string.profile_follower_count, info.followerCount))
                }
                TextButton({ viewModel.requestFollowerList(false) }) {
                    Text(stringResource(R.string.profile_following_count, info.followingCount))
                }
            }
            // A follow from the current user means it is followed already: the button unfollows.
            val following = info.followFromCurrentUser != null
            // The argument is the follow state wanted, and the button is disabled while
            // isProcessingFollow is set, so taps do not reach followUser during a running request.
            Button({ viewModel.followUser(!following, user.slug) }, enabled = !state.isProcessingFollow) {
                Text(stringResource(if (following) R.string.profile_unfollow else R.string.profile_follow))
            }
        }
    }
}
