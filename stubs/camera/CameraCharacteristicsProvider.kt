// Shim: the renamed name of CameraX's CameraManagerCompat.
package camera

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat

typealias CameraCharacteristicsProvider = CameraManagerCompat

fun CameraManagerCompat.getCharacteristics(cameraId: String): CameraCharacteristicsCompat =
    getCameraCharacteristicsCompat(cameraId)
