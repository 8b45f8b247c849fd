// Shim: the renamed name of navigation-compose's ComposeNavigator.Destination; f is its content,
// the composable the NavHost runs with its AnimatedContentScope and the entry, called here with
// the composer handed on; g, h, i and j are its enter, exit, pop enter and pop exit transitions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

typealias h_2 = ComposeNavigator.Destination

val h_2.f: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit
    get() = asType(this.content)

val h_2.g get() = enterTransition

val h_2.h get() = exitTransition

val h_2.i get() = popEnterTransition

val h_2.j get() = popExitTransition

// Unchecked: Kotlin's own cast to a function type checks the arity, and a ComposableLambda
// reports 2 whatever its parameters.
@Suppress("UNCHECKED_CAST")
private fun <T> asType(value: Any?): T = value as T
