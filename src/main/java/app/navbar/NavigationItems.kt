/*
 * Draws the main tabs' Material 3 bottom bar. navigationItems reads the controller's current back
 * stack entry as Compose state, so every navigation recomposes the bar and recomputes which item
 * is selected. TabIcon picks each item's icon by the route's runtime type. The notification tab
 * gets a badge while new notifications exist, and the profile tab shows the user's avatar whenever
 * its URL is non-empty.
 */
package app.navbar

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.bottomtab.AvatarHomeRoute
import app.bottomtab.BottomTabRoute
import app.bottomtab.DraneTraRoute
import app.bottomtab.MyProfileRoute
import app.bottomtab.NotificationRoute
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext

/**
 * The main tabs' bottom bar, one item per route in list order. A tab is selected while its route
 * is the current destination or one of its parents; choosing a tab keeps one copy of it on the
 * back stack, above the graph's start, with each tab's state saved and restored.
 */
@Composable
fun navigationItems(
    items: List<BottomTabRoute>,
    appNavController: NavHostController
) {
    // The entry is null before any destination is shown; the selected check then evaluates to
    // false, so no item is selected.
    val entry by appNavController.currentBackStackEntryAsState()
    NavigationBar {
        items.forEach { item ->
            NavigationBarItem(
                selected = entry?.destination?.hierarchy?.any { it.route == item.route } == true,
                onClick = {
                    appNavController.navigate(item.route) {
                        // Without this pop, each tab switch would push another entry, and back
                        // would step through previously visited tabs.
                        popUpTo(appNavController.graph.findStartDestination().id) { saveState = true }
                        launchSingleTop = true
                        // Restores what the popUpTo above saved for the chosen tab's route.
                        restoreState = true
                    }
                },
                icon = { TabIcon(item) },
                label = { Text(text = stringResource(item.label)) }
            )
        }
    }
}

@Composable
private fun TabIcon(item: BottomTabRoute) {
    // Dispatch is on the route's subtype; the icons carry no content description because the label
    // under each item names the tab.
    when (item) {
        is AvatarHomeRoute -> Icon(Icons.Filled.Home, contentDescription = null)
        is DraneTraRoute -> Icon(Icons.Filled.List, contentDescription = null)
        is NotificationRoute -> BadgedBox(badge = { if (item.hasNewNotification) Badge() }) {
            // The badge is a plain dot with no count, drawn only while hasNewNotification is true.
            Icon(Icons.Filled.Notifications, contentDescription = null)
        }
        is MyProfileRoute -> if (item.avatarIconUrl.isEmpty()) {
            // An empty avatarIconUrl falls back to the generic person icon, and no image request
            // is made.
            Icon(Icons.Filled.Person, contentDescription = null)
        } else {
            val context = LocalPlatformContext.current
            // The ImageLoader is remembered per platform context, so recompositions reuse one
            // loader. The image is sized to 24 dp and clipped to a circle to sit like the other
            // icons.
            AsyncImage(
                model = item.avatarIconUrl,
                contentDescription = null,
                imageLoader = remember(context) { ImageLoader(context) },
                modifier = Modifier.size(24.dp).clip(CircleShape)
            )
        }
    }
}
