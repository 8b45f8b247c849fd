// Shim: the renamed name of Compose's ColumnScope.
package layout

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
