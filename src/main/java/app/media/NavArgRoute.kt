/*
 * Builds navigation route patterns that each carry one argument, and fills them into concrete
 * routes. The two-argument constructor makes an optional string argument on a custom-scheme URI,
 * which fillRoute expects. The three-argument constructor makes a typed argument that buildRoute
 * serializes through its nav type. The fields mean different things for each constructor, so each
 * fill method works only on routes made by its matching constructor.
 */
package app.media

import android.os.Parcelable
import androidx.navigation.NavType
import app.streaming.NavTypeAdapter as ParcelableNavType
import routes.navArgument

abstract class NavArgRoute {

    constructor(route: String, navArg: String) {
        val routeUri = "avvy:///$route"
        val id = "?$navArg={$navArg}"
        name = route
        routePattern = navArg
        navTypeOrPattern = "$routeUri$id"
        arguments = listOf(
            navArgument(navArg) {
                type = NavType.StringType
                // Optional: fillRoute(null) drops it from the route.
                nullable = true
            }
        )
    }

    constructor(route: String, navArg: String, navType: ParcelableNavType) {
        name = navArg
        navTypeOrPattern = navType

        routePattern = "$route?$navArg={$navArg}"

        arguments = listOf(
            navArgument(navArg) {
                type = navType
            }
        )
    }

    // With the two-argument constructor, name holds the route, routePattern the argument name
    // and navTypeOrPattern the route pattern.
    val name: String
    val navTypeOrPattern: Any?
    val routePattern: String
    val arguments: List<*>

    open fun buildRoute(navArgs: Parcelable): String {
        val name = "{$name}"
        // The cast throws ClassCastException on a route from the two-argument constructor.
        // Example: route detail with argument item gives the pattern detail?item={item}, and
        // {item} is replaced by the serialized navArgs.
        return routePattern.replace(name, (navTypeOrPattern as ParcelableNavType).serializeAsValue(navArgs))
    }

    open fun fillRoute(arg: String?): String {
        val name = routePattern
        // Only the two-argument constructor stores a String here. For a route from the
        // three-argument constructor this cast throws.
        val id = navTypeOrPattern as String
        return if (arg == null) {
            // Example: route player with argument id gives …:///player?id={id}. A null argument
            // yields …:///player, and "7" yields …:///player?id=7.
            id.replace("?$name={$name}", "")
        } else {
            id.replace("{$name}", arg)
        }
    }
}
