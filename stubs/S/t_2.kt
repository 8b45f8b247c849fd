// Shim: the renamed name of Compose's AnimatedContentTransitionScope, the scope navigation-compose
// gives a destination's transitions. a is its initialState and c its targetState; f and g tell
// whether a packed SlideDirection goes left or right (Start and End by the layout direction).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.ui.unit.LayoutDirection

typealias t_2 = androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>

fun t_2.a() = initialState

fun t_2.c() = targetState

private val t_2.isLtr: Boolean
    get() = (this as AnimatedContentTransitionScopeImpl<*>).layoutDirection == LayoutDirection.Ltr

fun t_2.f(direction: Int): Boolean = direction == 0 || direction == 4 && isLtr || direction == 5 && !isLtr

fun t_2.g(direction: Int): Boolean = direction == 1 || direction == 4 && !isLtr || direction == 5 && isLtr
