// Shim: the renamed NavDestination.hierarchy: of gives the destination and its parents, nearest
// first.
package app.navigation

import androidx.navigation.NavDestination.Companion.hierarchy

object DestinationHierarchy {
    @JvmStatic
    fun of(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
