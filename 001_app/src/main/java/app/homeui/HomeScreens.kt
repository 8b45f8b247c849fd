package app.homeui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.home.HomeViewModel
import app.home.MainScreenContent
import app.home.initialLoad
import app.maintenance.MaintenanceHolder
import events.GlobalEventBus

object HomeScreens {
    /**
     * The main tabs: their own nav controller, the view model's tab bar state and the
     * new-notification badge; the links the holder receives open in these tabs.
     */
    @JvmStatic
    fun HomeScreen(viewModel: HomeViewModel, maintenanceHolder: MaintenanceHolder, composer: Composer, changed: Int) =
        (@Composable {
            val navController = rememberNavController()
            val uiState by viewModel.uiState.collectAsState()
            val entry by navController.currentBackStackEntryAsState()
            val hasNewNotification by GlobalEventBus.state.collectAsState()
            LaunchedEffect(maintenanceHolder, navController) {
                initialLoad(maintenanceHolder, navController)
            }
            MainScreenContent(navController, viewModel, uiState, entry?.destination?.route ?: "", null, hasNewNotification)
        } as (Composer, Int) -> Unit)(composer, 1)
}
