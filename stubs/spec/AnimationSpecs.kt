// Shim: the renamed Compose animation tween (durationMillis, delayMillis, easing); each bit of
// default picks that parameter's own default.
package spec

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object AnimationSpecs {
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<T> =
        tween(
            if (default and 1 == 0) durationMillis else 300,
            if (default and 2 == 0) delayMillis else 0,
            if (default and 4 == 0) easing!! else FastOutSlowInEasing
        )
}
