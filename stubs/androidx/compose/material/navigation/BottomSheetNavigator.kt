// Stand-in: Compose Material navigation's BottomSheetNavigator and NavGraphBuilder.bottomSheet
// (androidx.compose.material:material-navigation is not served here). The top entry of the
// navigator's back stack is the content of the sheet, which a ModalBottomSheetLayout on
// sheetState shows: the sheet is shown while there is an entry and hidden when there is none, and
// a sheet the user hides pops its entry.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.FloatingWindow
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.compose.LocalOwnersProvider
import androidx.navigation.get
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop

@OptIn(ExperimentalMaterialApi::class)
@Navigator.Name("bottomSheet")
class BottomSheetNavigator(val sheetState: ModalBottomSheetState) : Navigator<BottomSheetNavigator.Destination>() {

    private var attached by mutableStateOf(false)

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        attached = true
    }

    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val holder = rememberSaveableStateHolder()
        val backStack by (if (attached) state.backStack else MutableStateFlow(emptyList())).collectAsState()
        val entry = backStack.lastOrNull()
        LaunchedEffect(entry) {
            if (entry != null) sheetState.show() else sheetState.hide()
        }
        LaunchedEffect(entry) {
            // The first value is the sheet's state when the entry arrived; only a later hide pops.
            snapshotFlow { sheetState.isVisible }.drop(1).collect { visible ->
                if (!visible && entry != null && entry in state.backStack.value) state.pop(entry, false)
            }
        }
        if (entry != null) {
            entry.LocalOwnersProvider(holder) { (entry.destination as Destination).content(this, entry) }
        }
    }

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    @NavDestination.ClassType(Composable::class)
    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator), FloatingWindow
}

fun NavGraphBuilder.bottomSheet(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
) {
    addDestination(
        BottomSheetNavigator.Destination(provider[BottomSheetNavigator::class], content).apply {
            arguments.forEach { addArgument(it.name, it.argument) }
            deepLinks.forEach { addDeepLink(it) }
            this.route = route
        }
    )
}
