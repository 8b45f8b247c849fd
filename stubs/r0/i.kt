// Stand-in: the renamed BottomSheetNavigator of accompanist's navigation-material (not served): c is
// the modal sheet's state (b hides it), e the content the sheet shows.
package r0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterialApi::class)
class i(val c: ModalBottomSheetState, val e: @Composable ColumnScope.() -> Unit)

// b: hides the sheet, as the navigator does when its back stack changes.
@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.b() = hide()
