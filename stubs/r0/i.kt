// Shim: the renamed BottomSheetNavigator of Compose Material navigation (stood in for by
// androidx.compose.material.navigation.BottomSheetNavigator): c is the modal sheet's state (b
// hides it), e the content the sheet shows.
package r0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.runtime.Composable

typealias i = BottomSheetNavigator

@OptIn(ExperimentalMaterialApi::class)
val i.c: ModalBottomSheetState get() = sheetState

val i.e: @Composable ColumnScope.() -> Unit get() = sheetContent

// b: hides the sheet, as the navigator does when its back stack changes.
@OptIn(ExperimentalMaterialApi::class)
suspend fun ModalBottomSheetState.b() = hide()
