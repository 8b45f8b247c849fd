// Shim: the renamed name of Compose's PaddingValues (what a Scaffold hands its content); d is
// calculateTopPadding, as a dp float.
package a0

import androidx.compose.foundation.layout.PaddingValues

typealias i0_2 = PaddingValues

fun i0_2.d(): Float = calculateTopPadding().value
