// Shim: the renamed name of the Compose runtime's Applier; j is up.
package x0

import androidx.compose.runtime.Applier

typealias c_2 = Applier<*>

fun c_2.j() = up()
