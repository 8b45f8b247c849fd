// Shim: the renamed name of Compose animation's AnimatedContentScope.
package S

typealias m_2 = androidx.compose.animation.AnimatedContentScope
