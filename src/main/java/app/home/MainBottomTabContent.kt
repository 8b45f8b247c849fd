/*
 * Decides whether the bottom navigation shows for the current route, slides it in or out, and
 * keeps the optional AppUtils helper in step using the navigation-bars inset type. The bar shows
 * only when MainBottomTabState allows it and the route is not one of the listed full-screen
 * routes.
 */
package app.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavHostController
import app.maintenance.NonInvitationRoute
import app.profile.ProfileEditRoute
import app.profile.ProfileRoute
import app.util.AppUtils
import app.viewer.ViewerRoute

@Composable
fun MainBottomTabContent(
    mainBottomTabState: MainBottomTabState,
    currentRoute: String,
    recentUpdateCheckout: AppUtils?,
    shouldNotLoadFavoriteDecoPoolRegisteredCoupleList: Boolean,
    navController: NavHostController,
) {
    // For example, a true flag with route "viewing" gives false and hides the bar, while any route
    // outside this list keeps the flag's value.
    val displayBottomNavigation =
                mainBottomTabState.displayBottomNavigation &&
                        currentRoute != "viewing" &&
                        currentRoute != NonInvitationRoute.route &&
                        currentRoute != ViewerRoute.route &&
                        currentRoute != ProfileEditRoute.route &&
                        currentRoute != "my_profile_edit_photo_shoot" &&
                        currentRoute != ProfileRoute.route

    // Each lambda returns the full height as the offset, so the bar slides in from below and
    // leaves the same way.
    AnimatedVisibility(
        visible = displayBottomNavigation,
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        MainNavContent(
            avatarUrl = mainBottomTabState.iconUri,
            appLaunchStatus = shouldNotLoadFavoriteDecoPoolRegisteredCoupleList,
            navController = navController,
        )
    }

    // The system navigation bar follows the visibility of the bottom navigation
    if (!displayBottomNavigation) {
        // A null helper skips both calls; when it is present, they run in this order each time the
        // bar is hidden.
        recentUpdateCheckout?.setEnabledState(WindowInsetsCompat.Type.navigationBars())
        recentUpdateCheckout?.reset()
    } else {
        // Only this one call runs while the bar is visible.
        recentUpdateCheckout?.setSelectedIndex(WindowInsetsCompat.Type.navigationBars())
    }
}
