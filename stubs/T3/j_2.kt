// Shim: the renamed name of Navigation's NavBackStackEntry; b is its destination and f its id.
package T3

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

typealias j_2 = NavBackStackEntry

val j_2.b: NavDestination get() = destination

val j_2.f: String get() = id
