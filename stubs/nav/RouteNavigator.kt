// Shim: navigation's Navigator under a renamed name.
package nav

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

typealias RouteNavigator = Navigator<NavDestination>
