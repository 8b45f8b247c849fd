// Shim: the renamed name of Navigation's NavController; e is popBackStack, d navigateUp, b(uri)
// navigates to a deep link, and the companion's c navigates to a route (the compiled
// navigate(route) with its defaults). The property b is its state part
// (navigation 2.9's NavControllerImpl; in 2.8 the controller itself), z that part's current
// back-stack entry flow.
package T3

import android.net.Uri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

typealias o_2 = NavController

fun o_2.e(): Boolean = popBackStack()

fun o_2.d(): Boolean = navigateUp()

fun o_2.b(deepLink: Uri) = navigate(deepLink)

fun NavController.Companion.c(navController: NavController, route: String) = navController.navigate(route)

val o_2.b: o_2 get() = this

val o_2.z: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow
