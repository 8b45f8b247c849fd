// Shim: the renamed name of Compose's PaddingValues, the padding a Scaffold hands its content.
package a0

typealias i0_2 = androidx.compose.foundation.layout.PaddingValues
