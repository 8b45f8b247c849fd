// Shim: the renamed name of Navigation's NavGraph; d is its nodes (the destinations it holds, by id).
package E3

import androidx.collection.SparseArrayCompat
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

typealias j_2 = NavGraph

@Suppress("RestrictedApi")
val j_2.d: SparseArrayCompat<NavDestination> get() = nodes
