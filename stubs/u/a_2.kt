// Shim: the renamed CameraCharacteristicsCompat of camera-camera2, which CameraX makes; its a(key)
// is in u/c_2.kt.
package u

typealias a_2 = androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
