// Shim: the renamed name of Compose's AnimatedContentTransitionScope, the scope navigation-compose
// gives a destination's transitions.
package S

typealias t_2 = androidx.compose.animation.AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>
