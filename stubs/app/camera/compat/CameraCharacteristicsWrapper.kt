// Shim: the renamed CameraX CameraCharacteristicsCompat; impl is its raw characteristics, read
// without the compat's cache.
package app.camera.compat

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat

typealias CameraCharacteristicsWrapper = CameraCharacteristicsCompat

val CameraCharacteristicsWrapper.impl: CameraCharacteristics get() = toCameraCharacteristics()
