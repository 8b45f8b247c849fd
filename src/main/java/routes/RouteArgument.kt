package routes

import androidx.navigation.NavType

/**
 * A route's argument; [type] is the NavType its navArgument is given.
 */
class RouteArgument(val type: NavType<*>)
