// Shim: the renamed holder of Compose's easings; a is FastOutSlowInEasing, the first of them.
package T

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object z_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
