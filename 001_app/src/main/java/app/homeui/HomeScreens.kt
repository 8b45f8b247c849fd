package app.homeui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.home.HomeViewModel
import app.home.MainScreenContent
import app.home.initialLoad
import app.maintenance.MaintenanceHolder
import app.util.AppUtils
import events.GlobalEventBus
import kotlinx.coroutines.flow.first

object HomeScreens {
    /**
     * The main tabs: their own nav controller, the view model's tab bar state and the
     * new-notification badge; the links the holder receives open in these tabs once their graph
     * is set. The system navigation bar follows the tab bar through the window's insets controller.
     */
    @JvmStatic
    fun HomeScreen(viewModel: HomeViewModel, maintenanceHolder: MaintenanceHolder, composer: Composer, changed: Int) =
        (@Composable {
            val navController = rememberNavController()
            val uiState by viewModel.uiState.collectAsState()
            val entry by navController.currentBackStackEntryAsState()
            val hasNewNotification by GlobalEventBus.state.collectAsState()
            val view = LocalView.current
            val window = (view.context as? Activity)?.window
            val insetsController = remember(window, view) { window?.let { AppUtils(WindowInsetsControllerCompat(it, view)) } }
            LaunchedEffect(maintenanceHolder, navController) {
                // The links are handed on once the tabs' NavHost has set its graph (its first entry).
                navController.currentBackStackEntryFlow.first()
                initialLoad(maintenanceHolder, navController)
            }
            MainScreenContent(navController, viewModel, uiState, entry?.destination?.route ?: "", insetsController, hasNewNotification)
        } as (Composer, Int) -> Unit)(composer, 1)
}
