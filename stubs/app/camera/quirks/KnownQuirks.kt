// Shim: the renamed CameraX DeviceQuirks; quirks is the device's quirks (DeviceQuirks.getAll) and
// find is Quirks.get, the quirk of that class or null.
package app.camera.quirks

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks

object KnownQuirks {
    val quirks: Quirks get() = DeviceQuirks.getAll()
}

fun <T : Quirk> Quirks.find(quirkClass: Class<T>): T? = get(quirkClass)
