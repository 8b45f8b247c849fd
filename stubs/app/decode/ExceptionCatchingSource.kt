// Shim: the renamed ExceptionCatchingSource of coil's BitmapFactoryDecoder (private there): it
// keeps the exception a read threw, so the caller can rethrow it after BitmapFactory returns.
package app.decode

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ExceptionCatchingSource(delegate: Source) : ForwardingSource(delegate) {
    var exception: Exception? = null
        private set

    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            return super.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            throw e
        }
    }
}
