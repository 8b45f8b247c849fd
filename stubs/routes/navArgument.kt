// Shim: the renamed Navigation navArgument(name) { ... }, building a NamedNavArgument.
package routes

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
    androidx.navigation.navArgument(name, builder)
