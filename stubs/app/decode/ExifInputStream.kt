// Shim: the renamed ExifInterfaceInputStream of coil (internal there): ExifInterface reads
// available() as the bytes left, so it answers a large count until the stream ends.
package app.decode

import java.io.InputStream

class ExifInputStream(private val delegate: InputStream) : InputStream() {
    private var availableBytes = 1 shl 30

    override fun read() = interceptBytesRead(delegate.read())
    override fun read(b: ByteArray) = interceptBytesRead(delegate.read(b))
    override fun read(b: ByteArray, off: Int, len: Int) = interceptBytesRead(delegate.read(b, off, len))
    override fun skip(n: Long) = delegate.skip(n)
    override fun available() = availableBytes
    override fun close() = delegate.close()

    private fun interceptBytesRead(bytesRead: Int): Int {
        if (bytesRead == -1) availableBytes = 0
        return bytesRead
    }
}
