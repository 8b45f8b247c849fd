// Shim: the renamed Compose Material navigation NavGraphBuilder.bottomSheet (route, arguments,
// content; the deep links always defaulted here); each bit of default picks that parameter's own
// default.
package app.sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder

object SheetDestinations {
    @JvmStatic
    fun bottomSheet(builder: NavGraphBuilder, route: String, arguments: List<*>?, content: Any, default: Int) {
        builder.bottomSheet(
            route,
            if (default and 2 == 0) asType<List<NamedNavArgument>>(arguments) else emptyList(),
            emptyList(),
            asType<@Composable ColumnScope.(NavBackStackEntry) -> Unit>(content)
        )
    }

    // Unchecked: Kotlin's own cast to a function type checks the arity, and a ComposableLambda
    // reports 2 whatever its parameters.
    @Suppress("UNCHECKED_CAST")
    private fun <T> asType(value: Any?): T = value as T
}
