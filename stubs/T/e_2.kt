// Shim: the renamed Compose animation tween (k), the same function as spec.AnimationSpecs.tween.
package T

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import spec.AnimationSpecs

object e_2 {
    @JvmStatic
    fun <T> k(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<T> =
        AnimationSpecs.tween(durationMillis, delayMillis, easing, default)
}
