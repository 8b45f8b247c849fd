// Shim: the renamed name of Navigation's NavOptionsBuilder.
package app.navigation

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
