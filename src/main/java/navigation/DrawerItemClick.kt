package navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.bottomtab.BottomTabRoute

/**
 * A click on a bottom-bar tab: unless it is the current route, opens the tab, keeping one copy of it
 * above the graph's start, with each tab's state saved and restored.
 */
class DrawerItemClick(
    private val item: BottomTabRoute,
    private val currentRoute: String?,
    private val navController: NavController,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        if (item.route == currentRoute) return
        navController.navigate(item.route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
