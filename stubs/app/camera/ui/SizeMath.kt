// Shim: the renamed DecodeUtils of coil; computeDstSize packs width in the high 32 bits and height
// in the low 32 bits (coil's IntPair, internal there, so it is called by its JVM name).
package app.camera.ui

import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

object SizeMath {
    private val computeDstSize = DecodeUtils::class.java.methods.first { it.name.startsWith("computeDstSize") }

    @JvmStatic
    fun computeDstSize(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size?): Long =
        computeDstSize.invoke(null, srcWidth, srcHeight, targetSize, scale, maxSize) as Long
}
