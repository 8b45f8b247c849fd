package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.profile2.FollowerListViewModel
import app.profile2.ProfileState
import app.profile2.ScreenContent

/**
 * The follower list inside [modifier] (the Scaffold's padding). [state] is the view model's own,
 * which the list reads from it; [appLaunchStatus] is the list's enabled flag.
 */
@Composable
fun ContentWithState(modifier: Modifier, state: ProfileState, viewModel: FollowerListViewModel, appLaunchStatus: Boolean) {
    Box(modifier) { ScreenContent(viewModel, appLaunchStatus) }
}
