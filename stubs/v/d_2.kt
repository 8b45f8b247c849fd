// Shim: the renamed DynamicRangesCompatBaseImpl of camera-camera2 (package-private there): a
// camera without dynamic range profiles (standard dynamic range only); a is its holder.
package v

import sorting.CameraDynamicRangeHolder

class d_2 {
    companion object {
        @JvmField
        val a = CameraDynamicRangeHolder(d_2())
    }
}
