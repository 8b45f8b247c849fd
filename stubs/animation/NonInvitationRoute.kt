// Shim: the renamed Compose animation fadeIn (animationSpec, initialAlpha) and fadeOut
// (animationSpec, targetAlpha); each bit of default picks that parameter's own default.
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

object NonInvitationRoute {
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, initialAlpha: Float, default: Int): EnterTransition =
        androidx.compose.animation.fadeIn(
            if (default and 1 == 0) animationSpec!! else spring(stiffness = Spring.StiffnessMediumLow),
            if (default and 2 == 0) initialAlpha else 0f
        )

    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, default: Int): ExitTransition =
        androidx.compose.animation.fadeOut(
            if (default and 1 == 0) animationSpec!! else spring(stiffness = Spring.StiffnessMediumLow)
        )
}
