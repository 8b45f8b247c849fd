// Shim: the renamed name of Navigation's NavDeepLink; c is its argument names (internal there).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T3

import androidx.navigation.NavDeepLink

typealias u_2 = NavDeepLink

fun NavDeepLink.c(): List<String> = argumentsNames
