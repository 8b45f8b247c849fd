// Shim: the renamed name of material3's SheetState (a modal bottom sheet's state).
package t0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
typealias z2_2 = SheetState
