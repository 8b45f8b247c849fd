// Shim: the renamed name of Compose's RowScope.
package layout

typealias RowScope = androidx.compose.foundation.layout.RowScope
