// Shim: the renamed CameraManagerCompat of camera-camera2, which CameraX makes. Its renamed
// members, extension functions here: a(cameraId) its getCameraCharacteristicsCompat, and on what
// that returns, a(key) the camera's characteristic.
package u

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat

typealias c_2 = CameraManagerCompat

fun c_2.a(cameraId: String): CameraCharacteristicsCompat = getCameraCharacteristicsCompat(cameraId)

fun <T> CameraCharacteristicsCompat.a(key: CameraCharacteristics.Key<T>): T? = get(key)
