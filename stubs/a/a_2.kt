// Shim: CameraX's Threads under its renamed name; q is checkMainThread. g is the cached
// Icons.Filled.Menu vector (material-icons' own cache field), built by its first caller. s is
// navigation-compose's NavGraphBuilder.composable; a null argument (its bit set in default) takes
// the library's default.
package a

import androidx.camera.core.impl.utils.Threads
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object a_2 {
    @JvmField
    var g: androidx.compose.ui.graphics.vector.ImageVector? = null

    fun q() = Threads.checkMainThread()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun s(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        deepLinks: List<NavDeepLink>?,
        enterTransition: Any?,
        exitTransition: Any?,
        popEnterTransition: Any?,
        popExitTransition: Any?,
        content: ComposableLambda,
        default: Int,
    ) {
        val enter = enterTransition as (androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition?)?
        val exit = exitTransition as (androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition?)?
        builder.composable(
            route,
            arguments ?: emptyList(),
            deepLinks ?: emptyList(),
            enter,
            exit,
            (popEnterTransition as (androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.EnterTransition?)?) ?: enter,
            (popExitTransition as (androidx.compose.animation.AnimatedContentTransitionScope<NavBackStackEntry>.() -> androidx.compose.animation.ExitTransition?)?) ?: exit,
            null,
            asType<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content),
        )
    }

    // Unchecked: Kotlin's own cast to a function type checks the arity, and a ComposableLambda
    // reports 2 whatever its parameters.
    @Suppress("UNCHECKED_CAST")
    private fun <T> asType(value: Any?): T = value as T
}
