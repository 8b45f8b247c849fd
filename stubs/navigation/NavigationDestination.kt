// Shim: the renamed name of Navigation's NavGraph.
package navigation

typealias NavigationDestination = androidx.navigation.NavGraph
