// Shim: CameraX's Threads under its renamed name; q is checkMainThread. g is the cached
// Icons.Filled.Menu vector (material-icons' own cache field), built by its first caller.
package a

import androidx.camera.core.impl.utils.Threads

object a_2 {
    @JvmField
    var g: androidx.compose.ui.graphics.vector.ImageVector? = null

    fun q() = Threads.checkMainThread()
}
