/*
 * Supplies the composable body of a navigation destination. The Function4 entry point wraps
 * Content in a composable lambda and calls it with the given Composer. Content branches on the
 * destinationId fixed at construction. Each branch gets a Hilt view model, builds an event handler
 * that is remembered across recompositions, and passes it to ObserveEvents with the view model's
 * event stream before drawing the screen. Id 0 shows sign-in, id 1 shows CytaLix, and any other id
 * shows the DraneTraImage screen.
 */
package app.signin

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.cytalix.CytaLixEventHandler
import app.cytalix.CytaLixNavigator
import app.cytalix.CytaLixScreen
import app.cytalix.CytaLixViewModel
import app.cytalix.RequestLauncherCallback
import app.cytalix.ResultLauncherCallback
import app.coin.NavigationActionHandler
import app.timeline.DraneTraImageScreen
import app.timeline.DraneTraImageViewModel
import app.util.ObserveEvents
import B2.G_2
import g.a_2

// Content of a navigation destination, chosen by destinationId.
class ScreenContentFactory(
    private val navController: NavController,
    private val destinationId: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    // The destination calls its content as (AnimatedContentScope, NavBackStackEntry, Composer, changed).
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        (@Composable { Content(animatedContentScope, backStackEntry) } as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Content(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        when (destinationId) {
            0 -> {
                val navigator = NavigationHolder(navController)
                val viewModel = hiltViewModel<SignInViewModel>()
                // remember returns the same handler for as long as the navigator key compares
                // equal, so ObserveEvents keeps one callback across recompositions.
                val onAction = remember(navigator) { NavActionHandler(navigator) }
                ObserveEvents(viewModel.eventFlow, onAction)
                SignInScreen(viewModel)
            }
            1 -> {
                val navigator = CytaLixNavigator(navController)
                val viewModel = hiltViewModel<CytaLixViewModel>()
                // Both activity-result launchers are registered before the event handler is built,
                // because the handler takes them as arguments. Each callback is remembered per
                // view model instance.
                val resultLauncher = rememberLauncherForActivityResult(
                    a_2(),
                    remember(viewModel) { ResultLauncherCallback(viewModel) }
                )
                val requestLauncher = rememberLauncherForActivityResult(
                    G_2(1),
                    remember(viewModel) { RequestLauncherCallback(viewModel) }
                )
                // Keyed on all four inputs, so the handler is rebuilt whenever any of them changes
                // and never holds a launcher or navigator from an earlier composition.
                val onEvent = remember(viewModel, navigator, requestLauncher, resultLauncher) {
                    CytaLixEventHandler(viewModel, navigator, requestLauncher, resultLauncher)
                }
                // This branch observes eventChannel, while the other two branches observe
                // eventFlow.
                ObserveEvents(viewModel.eventChannel, onEvent)
                CytaLixScreen(viewModel)
            }
            else -> {
                // Any destinationId other than 0 or 1 lands here, including negative ids.
                val viewModel = hiltViewModel<DraneTraImageViewModel>()
                // Keyed only on navController, so the handler survives recomposition while the
                // controller stays the same.
                val onEvent = remember(navController) { NavigationActionHandler(navController, 2) }
                ObserveEvents(viewModel.eventFlow, onEvent)
                DraneTraImageScreen(viewModel)
            }
        }
    }
}
