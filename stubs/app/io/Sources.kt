// Shim: the renamed Okio of okio (buffer).
package app.io

import okio.BufferedSource
import okio.Source
import okio.buffer

object Sources {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
