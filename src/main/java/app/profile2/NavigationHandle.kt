package app.profile2

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.otherprofile.OtherProfileRoute

/**
 * Where the follower list navigates: a user's profile, opened by its deep link with navOptions.
 */
class NavigationHandle(private val navController: NavController, private val navOptions: NavOptions) {
    fun navigateToUserProfile(slug: String) {
        navController.navigate(Uri.parse(OtherProfileRoute.destination.fillRoute(slug)), navOptions)
    }
}
