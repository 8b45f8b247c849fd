// Shim: the renamed name of material3's TabPosition.
package t0

typealias U2_2 = androidx.compose.material3.TabPosition
