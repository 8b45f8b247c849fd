// Shim: Compose's Slide (internal there) under its renamed name: the offset of the content for
// its size, and the animation spec.
package S

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class e0_2(val slideOffset: (IntSize) -> IntOffset, val animationSpec: FiniteAnimationSpec<IntOffset>)
