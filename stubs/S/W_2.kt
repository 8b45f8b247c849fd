// Shim: the renamed name of Compose's ExitTransition; W_2(data) is its ExitTransitionImpl
// (internal there), made here of the data's slide; b is ExitTransition.None and a is plus.
package S

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOut

typealias W_2 = ExitTransition

fun W_2(data: g0_2): ExitTransition =
    data.slide?.let { slideOut(it.animationSpec, it.slideOffset) } ?: ExitTransition.None

val ExitTransition.Companion.b: ExitTransition get() = ExitTransition.None

fun W_2.a(exit: ExitTransition): ExitTransition = this + exit
