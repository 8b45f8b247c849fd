// Shim: the renamed DeviceQuirks of camera-camera2; a is the device's quirks (getAll), as C.j0_2.
package w

import C.j0_2
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks

object a_2 {
    val a: j0_2 get() = j0_2(DeviceQuirks.getAll())
}
