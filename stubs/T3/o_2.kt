// Shim: the renamed name of Navigation's NavController. b is its state part (navigation 2.9's
// NavControllerImpl; in 2.8 the controller itself), z that part's current back-stack entry flow.
package T3

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow

typealias o_2 = androidx.navigation.NavController

val o_2.b: o_2 get() = this

val o_2.z: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow
