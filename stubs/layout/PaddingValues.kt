// Shim: the renamed name of Compose's PaddingValues.
package layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
