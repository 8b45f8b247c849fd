// Shim: the renamed name of Compose's EnterTransition; V_2(data) is its EnterTransitionImpl
// (internal there), made here of the data's slide; b is EnterTransition.None.
package S

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideIn

typealias V_2 = EnterTransition

fun V_2(data: g0_2): EnterTransition =
    data.slide?.let { slideIn(it.animationSpec, it.slideOffset) } ?: EnterTransition.None

val EnterTransition.Companion.b: EnterTransition get() = EnterTransition.None
