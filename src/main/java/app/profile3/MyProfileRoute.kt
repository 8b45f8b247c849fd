/*
 * A composable route that gets the invite link view model from Hilt and shows InviteLinkScreen
 * with it; the back stack entry is not read.
 */
package app.profile3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ui2.InviteLinkScreen

internal object MyProfileRoute {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        val viewModel = hiltViewModel<MyProfileInviteLinkViewModel>()
        InviteLinkScreen(viewModel)
    }
}
