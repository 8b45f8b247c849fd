// Shim: the renamed name of Compose's RowScope, the receiver of a Button's content.
package a0

typealias s0_2 = androidx.compose.foundation.layout.RowScope
