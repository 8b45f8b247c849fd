// Shim: the renamed ExifUtils of coil: the paint its EXIF transformation draws with.
package app.decode

import android.graphics.Paint

object DecodeUtils {
    @JvmField
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
