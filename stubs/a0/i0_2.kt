// Shim: the renamed name of Compose's PaddingValues, the padding a Scaffold hands its content;
// d is calculateTopPadding, as a dp float.
package a0

typealias i0_2 = androidx.compose.foundation.layout.PaddingValues

fun i0_2.d(): Float = calculateTopPadding().value
