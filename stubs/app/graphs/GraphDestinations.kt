// Shim: the renamed navigation-compose NavGraphBuilder.composable (route, arguments, deep links,
// the four transitions, content); each bit of default picks that parameter's own default (bit 7,
// the size transform, is always defaulted here).
package app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object GraphDestinations {
    @JvmStatic
    fun addComposable(
        builder: NavGraphBuilder, route: String, arguments: List<*>?, deepLinks: List<*>?,
        enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?, popExitTransition: Function1<*, *>?,
        content: Any, default: Int
    ) {
        val set = { bit: Int -> default and (1 shl bit) == 0 }
        val enter: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = if (set(3)) asType(enterTransition) else null
        val exit: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = if (set(4)) asType(exitTransition) else null
        builder.composable(
            route,
            if (set(1)) asType<List<NamedNavArgument>>(arguments) else emptyList(),
            if (set(2)) asType<List<NavDeepLink>>(deepLinks) else emptyList(),
            enter, exit,
            if (set(5)) asType(popEnterTransition) else enter,
            if (set(6)) asType(popExitTransition) else exit,
            null,
            asType<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content)
        )
    }

    // Unchecked: Kotlin's own cast to a function type checks the arity, and a ComposableLambda
    // reports 2 whatever its parameters.
    @Suppress("UNCHECKED_CAST")
    private fun <T> asType(value: Any?): T = value as T
}
