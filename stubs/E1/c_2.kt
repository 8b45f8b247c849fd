// Shim: the renamed name of Compose's Density.
package E1

typealias c_2 = androidx.compose.ui.unit.Density
