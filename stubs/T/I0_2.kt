// Shim: the renamed name of Compose's FiniteAnimationSpec, here of the IntOffset a slide animates.
package T

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

typealias I0_2 = FiniteAnimationSpec<IntOffset>
