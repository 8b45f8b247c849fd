// Shim: the renamed name of Navigation's NavArgumentBuilder: type(t) sets its type, argument is
// the builder itself, whose isNullable is its nullable.
package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

typealias NavArgumentBuilder = NavArgumentBuilder

fun NavArgumentBuilder.type(navType: NavType<*>) {
    type = navType
}

val NavArgumentBuilder.argument: NavArgumentBuilder get() = this

var NavArgumentBuilder.isNullable: Boolean
    get() = nullable
    set(value) { nullable = value }
