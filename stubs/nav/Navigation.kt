// Shim: navigation-runtime's NavController.navigate(route) (its default-argument form) under a
// renamed name.
package nav

import androidx.navigation.NavController

object Navigation {
    @JvmStatic
    fun navigateTo(navController: NavController, route: String) = navController.navigate(route)
}
