/*
 * Builds the persona screen's navigation host and two small wrappers around shared list and
 * top-bar components. PersonaNavigation hosts a graph that starts at "app_top_base" and whose
 * destinations come from a BoundCallback bound to the controller and activity. Alongside it, one
 * effect opens the incoming uri and then follows the activity's navigation events. While review
 * mode is on, a caption is overlaid in the top-end corner. LibraryTopBar and SelectableItems pass
 * their arguments to ScaffoldTopBar and ItemList, adding the app's dimensions or a
 * SelectionCallback.
 */
package app.persona

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.persona.ReviewState as PersonaUiState
import app.navigation.graph.GraphLambda as BoundCallback
import com.fenvivia.avvy.PersonaActivity
import items.ItemController
import listing.ItemList
import scaffold.ScaffoldTopBar
import selection.SelectionCallback
import theme.Dimens
import theme.appColors
import theme.appTypography

@Composable
internal fun PersonaNavigation(
    navController: NavHostController,
    activity: PersonaActivity,
    uri: Uri?,
    uiState: MutableState<PersonaUiState>
) {
    // The builder runs BoundCallback with the NavGraphBuilder as receiver, so the "app_top_base"
    // start route must be one of the destinations that call registers.
    NavHost(
        navController = navController,
        startDestination = "app_top_base",
        builder = { BoundCallback(3, navController, activity)(this) }
    )

    // Keyed on Unit, the effect starts once on entering composition and does not restart when uri
    // or uiState change. It ends only when PersonaNavigation leaves composition, because
    // openUriAndCollectEvents returns Nothing.
    LaunchedEffect(Unit) {
        openUriAndCollectEvents(uri, activity, navController)
    }

    // Reading uiState.value here makes this function recompose whenever review mode flips, adding
    // or removing the overlay Box.
    if (uiState.value.isReviewMode) {
        Box(modifier = Modifier.fillMaxSize()) {
            Text(
                text = "273",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = Dimens.screenPadding, end = Dimens.itemSpacing),
                color = appColors().label,
                style = appTypography().caption
            )
        }
    }
}

@Composable
internal fun LibraryTopBar(
    modifier: Modifier,
    title: String,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit
) {
    // Padding is applied after fillMaxWidth, so the bar spans the full width with its content
    // inset by itemSpacing on every side.
    ScaffoldTopBar(
        modifier.fillMaxWidth().padding(Dimens.itemSpacing),
        { Text(text = title) },
        { navigationIcon() },
        { actions() }
    )
}

@Composable
internal fun SelectableItems(
    items: List<*>,
    onItemAction: Function2<*, *, *>,
    controller: ItemController,
    selection: MutableState<*>
) {
    ItemList(items, SelectionCallback(onItemAction, controller, selection, 13))
}
