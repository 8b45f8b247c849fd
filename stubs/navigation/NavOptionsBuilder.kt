// Shim: the renamed name of Navigation's NavOptionsBuilder.
package navigation

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
