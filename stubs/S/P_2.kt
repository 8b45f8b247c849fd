// Shim: the renamed Compose animation fadeIn (a) and fadeOut (b), the same functions as
// animation.NonInvitationRoute's.
package S

import animation.NonInvitationRoute
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

object P_2 {
    @JvmStatic
    fun a(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, default: Int): EnterTransition =
        NonInvitationRoute.fadeIn(animationSpec, initialAlpha, default)

    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<Float>?, default: Int): ExitTransition = NonInvitationRoute.fadeOut(animationSpec, default)
}
