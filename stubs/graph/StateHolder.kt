// Shim: the renamed name of Navigation's NavGraph as the holder of its destinations; startId is
// its start destination's id.
package graph

import androidx.navigation.NavGraph

typealias StateHolder = NavGraph

val NavGraph.startId: Int get() = startDestinationId
