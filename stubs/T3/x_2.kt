// Shim: the renamed name of NavDestination's companion; c is a destination's hierarchy, the
// destination and then each parent graph.
package T3

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object x_2 {
    @JvmStatic
    fun c(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
