/*
 * Builds the bottom navigation bar from four fixed tab routes, and supplies a padded content
 * lambda for a scaffold body.
 */
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.bottomtab.AvatarHomeRoute
import app.bottomtab.MyProfileRoute
import app.bottomtab.NotificationRoute
import app.bottomtab.DraneTraRoute
import app.navbar.navigationItems
import app.profile2.FollowerListViewModel
import app.profile2.ProfileState
import app.ui.screens.ContentWithState

@Composable
fun MainNavContent(
    avatarUrl: String?,
    appLaunchStatus: Boolean,
    navController: NavHostController
) {
    // A null avatar becomes an empty string, because MyProfileRoute takes a non-null value.
    val avatarIconUrl = avatarUrl ?: ""
    // The four routes are in a fixed order, and appLaunchStatus goes only to NotificationRoute.
    val items = listOf(
        AvatarHomeRoute(),
        DraneTraRoute(),
        NotificationRoute(appLaunchStatus),
        MyProfileRoute(avatarIconUrl),
    )
    navigationItems(
        items = items,
        appNavController = navController
    )
}

/**
 * Returns a composable lambda rather than drawing anything. The caller supplies the padding, which
 * is applied to ContentWithState so the content stays clear of the bars.
 */
internal fun mainNavPaddingContent(
    trackScreenTransition: ProfileState,
    viewModel: FollowerListViewModel,
    appLaunchStatus: Boolean
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    ContentWithState(
        modifier = Modifier.padding(paddingValues),
        state = trackScreenTransition,
        viewModel = viewModel,
        appLaunchStatus = appLaunchStatus
    )
}
