// Shim: the renamed name of Compose's vector PathBuilder (the int argument is the merged class's
// kind; 1 is PathBuilder), handing on to a real one. Its renamed members: n moveTo, l lineTo,
// k horizontalLineToRelative, p verticalLineToRelative, f close, a the nodes built.
package C

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class j0_2(kind: Int) {
    private val builder = PathBuilder()

    val a: List<PathNode> get() = builder.nodes

    fun n(x: Float, y: Float) { builder.moveTo(x, y) }

    fun l(x: Float, y: Float) { builder.lineTo(x, y) }

    fun k(dx: Float) { builder.horizontalLineToRelative(dx) }

    fun p(dy: Float) { builder.verticalLineToRelative(dy) }

    fun f() { builder.close() }
}
