// Shim: the renamed name of Compose animation's AnimatedContentTransitionScope (what a transition
// spec runs on).
package animation

typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
