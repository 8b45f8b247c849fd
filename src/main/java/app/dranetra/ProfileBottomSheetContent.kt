/*
 * Obtains a PagerItemHost view model through Hilt for the current composition and renders
 * ProfileBottomSheet with it as the sheet's content.
 */
package app.dranetra

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

@Composable
fun ProfileBottomSheetContent(
    bottomSheet: ColumnScope,
    entry: NavBackStackEntry,
) {
    val commentsState = hiltViewModel<PagerItemHost>()
    ProfileBottomSheet(commentsState)
}
