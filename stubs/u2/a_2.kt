// Shim: the renamed navigation-compose NavHost of a start route, called with the composer handed
// on. Its parameters are NavHost's in order; each bit of default picks that parameter's own
// default.
package u2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun g(
        navController: NavHostController, startDestination: String, modifier: Modifier?, contentAlignment: Alignment?, route: String?,
        enterTransition: Function1<*, *>?, exitTransition: Function1<*, *>?, popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?, sizeTransform: Function1<*, *>?, builder: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        val set = { bit: Int -> default and (1 shl bit) == 0 }
        // NavHost's own defaults: a 700 ms fade in and out, pop transitions the same as push.
        val enter = if (set(5)) enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
        else ({ fadeIn(animationSpec = tween(700)) })
        val exit = if (set(6)) exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
        else ({ fadeOut(animationSpec = tween(700)) })
        (@Composable {
            // The changed and changed1 flags are ignored: the body always runs with 1 as its
            // changed value, so NavHost gets none of the caller's stability hints, unlike a
            // compiled call, which passes the caller's flags on to NavHost.
            NavHost(
                navController, startDestination,
                if (set(2)) modifier!! else Modifier,
                if (set(3)) contentAlignment!! else Alignment.TopStart,
                if (set(4)) route else null,
                enter, exit,
                if (set(7)) popEnterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition else enter,
                if (set(8)) popExitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition else exit,
                if (set(9)) sizeTransform as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? else null,
                builder as NavGraphBuilder.() -> Unit
            )
        } as (Composer, Int) -> Unit)(composer, 1)
    }
}
