// Shim: the renamed name of Compose's vector PathBuilder (the int argument is the merged class's
// kind; 1 is PathBuilder), handing on to a real one. Its renamed members: n moveTo, l lineTo,
// k horizontalLineToRelative, p verticalLineToRelative, f close, a the nodes built. Made from a
// CameraX Quirks, it is that kind: i is Quirks.get, the quirk of that class or null. a on
// AeFpsRangeLegacyQuirk is its target AE FPS range.
package C

import android.util.Range
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

@Suppress("UNUSED_PARAMETER")
class j0_2(kind: Int) {
    private val builder = PathBuilder()
    private var quirks: Quirks? = null

    constructor(quirks: Quirks) : this(0) {
        this.quirks = quirks
    }

    fun <T : Quirk> i(quirkClass: Class<T>): T? = quirks?.get(quirkClass)

    val a: List<PathNode> get() = builder.nodes

    fun n(x: Float, y: Float) { builder.moveTo(x, y) }

    fun l(x: Float, y: Float) { builder.lineTo(x, y) }

    fun k(dx: Float) { builder.horizontalLineToRelative(dx) }

    fun p(dy: Float) { builder.verticalLineToRelative(dy) }

    fun f() { builder.close() }
}

val AeFpsRangeLegacyQuirk.a: Range<Int>? get() = targetAeFpsRange
