package app.navigation

import androidx.navigation.NamedNavArgument

/** A destination's route pattern and the navigation arguments it declares. */
class RouteDestination(val route: String, val arguments: List<NamedNavArgument>)
