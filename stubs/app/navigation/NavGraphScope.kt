// Shim: the renamed name of Navigation's NavGraphBuilder; addNestedGraph builds a nested graph's
// builder and adds it to this one (NavGraphBuilder.destination).
package app.navigation

import androidx.navigation.NavGraphBuilder

typealias NavGraphScope = NavGraphBuilder

fun NavGraphBuilder.addNestedGraph(nested: NavGraphBuilder) = destination(nested)
