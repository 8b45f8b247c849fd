// Shim: the renamed name of Navigation's NavDestination. b is the destination itself, a its id
// and e its route; c_3 is its parent graph (set to null when its graph drops it), whose f is the graph itself and b its start
// destination's id.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T3

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

typealias z_2 = NavDestination

val z_2.b: NavDestination get() = this
val NavDestination.a: Int get() = id
val z_2.e: String? get() = route
@Suppress("INVISIBLE_SETTER", "RestrictedApi")
var z_2.c_3: NavGraph?
    get() = parent
    set(value) { parent = value }
val NavGraph.f: NavGraph get() = this
val NavGraph.b: Int get() = startDestinationId
