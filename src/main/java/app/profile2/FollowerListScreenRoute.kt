/*
 * Renders the follower list destination: it gets FollowerListViewModel through Hilt, turns each
 * NavigateToUserProfile action from the view model's eventReader into a user profile navigation
 * with that slug, and draws ScreenContent with the view model and the constructor's enabled flag.
 */
package app.profile2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.media.HandleNavigation

/**
 * Content of the follower list destination.
 */
class FollowerListScreenRoute(
    private val navController: NavController,
    private val enabled: Boolean,
) {

    /**
     * Shows the follower list screen and handles its navigation events.
     */
    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        val followerListNav = hiltViewModel<FollowerListViewModel>()

        // Bound reference on a NavigationHandle built from navController and NavTargets.back;
        // nothing remembers it, so it is rebuilt on each recomposition.
        val returnTarget = NavigationHandle(navController, NavTargets.back)::navigateToUserProfile
        val navigate = returnTarget

        HandleNavigation(followerListNav.eventReader) { action ->
            when (action) {
                is NavigateToUserProfile -> navigate(
                    action.slug
                )
            }
        }

        ScreenContent(
            followerListNav,
            enabled
        )
    }
}
