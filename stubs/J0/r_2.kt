// Shim: the renamed name of Compose's Modifier.
package J0

typealias r_2 = androidx.compose.ui.Modifier
