// Shim: the renamed name of Navigation's NavOptionsBuilder; c is its restoreState.
@file:JvmName("NavOptionsBuilderShim")

package T3

import androidx.navigation.NavOptionsBuilder

typealias J_2 = NavOptionsBuilder

var J_2.c: Boolean
    get() = restoreState
    set(value) { restoreState = value }
