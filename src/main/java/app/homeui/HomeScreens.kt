package app.homeui

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.home.HomeViewModel
import app.home.MainScreenContent
import app.home.initialLoad
import app.maintenance.MaintenanceHolder
import app.maintenance.MaintenanceResolved
import app.query.FilterUtils
import app.util.AppUtils
import events.GlobalEventBus
import kotlinx.coroutines.flow.first
import theme.AppTheme

object HomeScreens {
    /**
     * The main tabs: their own nav controller, whose bottom-sheet navigator shows the tabs' sheet
     * destinations (coin_list, post_minigame_ad) over them, the view model's tab bar state and the
     * new-notification badge; the links the holder receives open in these tabs. The system
     * navigation bar follows the tab bar through the window's insets controller.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    fun HomeScreen(viewModel: HomeViewModel, maintenanceHolder: MaintenanceHolder, composer: Composer, changed: Int) =
        (@Composable {
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
            val bottomSheetNavigator = remember(sheetState) { BottomSheetNavigator(sheetState) }
            val navController = rememberNavController(bottomSheetNavigator)
            val uiState by viewModel.uiState.collectAsState()
            val entry by navController.currentBackStackEntryAsState()
            val hasNewNotification by GlobalEventBus.state.collectAsState()
            val view = LocalView.current
            val window = (view.context as? Activity)?.window
            // The app opens its own (avvy:) launch link over the tabs (MaintenanceResolved); the top
            // nav controller has had the intent by now, and the tabs' is kept from opening it again.
            (view.context as? Activity)?.intent?.takeIf { MaintenanceResolved(it.data ?: Uri.EMPTY).isResolved() }?.data = null
            val insetsController = remember(window, view) { window?.let { AppUtils(WindowInsetsControllerCompat(it, view)) } }
            LaunchedEffect(maintenanceHolder, navController) {
                // The tabs' graph is set when their NavHost first composes; links wait for it.
                navController.currentBackStackEntryFlow.first()
                initialLoad(maintenanceHolder, navController)
            }
            FilterUtils.ImageSurface(bottomSheetNavigator, sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp), sheetBackgroundColor = AppTheme.colors.surface) {
                MainScreenContent(navController, viewModel, uiState, entry?.destination?.route ?: "", insetsController, hasNewNotification)
            }
        } as (Composer, Int) -> Unit)(composer, 1)
}
