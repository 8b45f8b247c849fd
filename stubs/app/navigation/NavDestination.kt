// Shim: the renamed name of Navigation's NavDestination; info is the destination itself, where
// its id is read.
package app.navigation

typealias NavDestination = androidx.navigation.NavDestination

val NavDestination.info: NavDestination get() = this
