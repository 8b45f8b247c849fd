// Shim: the renamed offset lambdas of Compose's slideInHorizontally (kind 1) and
// slideOutHorizontally (kind 2): the content's width handed to the x offset function.
package H0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class o_2(private val kind: Int, private val offsetX: (Int) -> Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(offsetX(size.width), 0)
}
