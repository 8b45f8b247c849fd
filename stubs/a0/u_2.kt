// Shim: the renamed name of Compose's ColumnScope, the receiver of a bottom sheet's content.
package a0

typealias u_2 = androidx.compose.foundation.layout.ColumnScope
