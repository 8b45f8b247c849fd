// Shim: the renamed name of Navigation's NavGraph.
package app.navigation

typealias NavGraph = androidx.navigation.NavGraph
