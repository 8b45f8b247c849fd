// Shim: the renamed name of Compose's RowScope.
package a0

typealias s0_2 = androidx.compose.foundation.layout.RowScope
