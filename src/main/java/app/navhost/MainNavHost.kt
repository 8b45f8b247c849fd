package app.navhost

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.home.MainBottomTabState
import app.persona.ScreenComposable

/**
 * The main tabs' NavHost (graph main_tab, built by GraphLambda case 7): ScreenComposable kind 1,
 * inside the room the Scaffold's paddingValues leave for the bottom bar.
 */
@Composable
fun MainNavHost(navController: NavHostController, mainBottomTabState: MainBottomTabState, paddingValues: PaddingValues) {
    Box(Modifier.padding(paddingValues)) {
        ScreenComposable(1, navController, mainBottomTabState).invoke(currentComposer, 0)
    }
}
