// Shim: the renamed ExifInterface of androidx.exifinterface; getAttributeInt takes the default
// value first.
package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun getAttributeInt(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
}
