// Shim: the renamed name of Navigation's NavController; e is popBackStack, and the companion's c
// navigates to a route (the compiled navigate(route) with its defaults).
package T3

import androidx.navigation.NavController

typealias o_2 = NavController

fun o_2.e(): Boolean = popBackStack()

fun NavController.Companion.c(navController: NavController, route: String) = navController.navigate(route)
