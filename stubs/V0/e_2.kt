// Shim: the renamed name of Compose's ImageVector.Builder, handing on to a real one: made with
// the name, default size (dp floats), viewport, tint (packed colour) and blend mode, where bits 5
// and 6 of default pick the tint's and blend mode's own defaults; b builds, and a adds a path of
// nodes filled with a brush.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (default and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (default and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode), autoMirror
    )

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun a(builder: e_2, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(nodes, fill = fill)
        }
    }
}
