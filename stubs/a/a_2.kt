// Shim: CameraX's Threads under its renamed name; q is checkMainThread.
package a

import androidx.camera.core.impl.utils.Threads

object a_2 {
    fun q() = Threads.checkMainThread()
}
