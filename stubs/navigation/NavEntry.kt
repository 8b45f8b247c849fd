// Shim: the renamed name of Navigation's NavDestination.
package navigation

typealias NavEntry = androidx.navigation.NavDestination
