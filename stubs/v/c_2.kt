// Shim: the renamed DynamicRangesCompatApi33Impl of camera-camera2 (package-private there): a is
// the real DynamicRangesCompat made from the camera's DynamicRangeProfiles.
package v

import android.hardware.camera2.params.DynamicRangeProfiles
import androidx.camera.camera2.internal.compat.params.DynamicRangesCompat

class c_2(profiles: DynamicRangeProfiles) {
    val a = DynamicRangesCompat.toDynamicRangesCompat(profiles)
}
