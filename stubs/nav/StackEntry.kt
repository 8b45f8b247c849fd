// Shim: navigation's NavBackStackEntry under a renamed name.
package nav

typealias StackEntry = androidx.navigation.NavBackStackEntry
