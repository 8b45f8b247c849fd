package app.top

import androidx.navigation.NavType
import app.navigation.NavProperty
import app.navigation.RouteDestination
import routes.navArgument

/**
 * The top route; the invitation slug it is opened with is optional (navigation.Routes' deep link
 * opens it without one).
 */
object AppTopRoute {
    val destination = RouteDestination(
        "app_top?${NavProperty.ARG_INVITATION_SLUG}={${NavProperty.ARG_INVITATION_SLUG}}",
        listOf(
            navArgument(NavProperty.ARG_INVITATION_SLUG) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        )
    )
}
