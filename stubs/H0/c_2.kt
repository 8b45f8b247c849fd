// Shim: the renamed offset lambdas of Compose's slideInVertically (kind 3) and
// slideOutVertically (kind 4): the content's height handed to the y offset function.
package H0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class c_2(private val kind: Int, private val offsetY: (Int) -> Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, offsetY(size.height))
}
