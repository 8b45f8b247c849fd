// Shim: the renamed ExifData of coil (internal there): the rotation and the flip the EXIF
// orientation asks for; NONE is neither.
package app.decode

class ExifInfo(val rotationDegrees: Int, val isFlipped: Boolean) {
    companion object {
        @JvmField
        val NONE = ExifInfo(0, false)
    }
}
