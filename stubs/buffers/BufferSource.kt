// Stand-in for gRPC's ReadableBuffer (gRPC is not served), under its renamed name and members: a
// buffer read from the front. timeToLive is the bytes readable, readUnsignedByte, writeTo (an
// output stream), readInto (a ByteBuffer) and readFully (an array) read, getService reads that
// many bytes into a new buffer, dump skips, close releases it.
package buffers

import java.io.OutputStream
import java.nio.ByteBuffer

abstract class BufferSource : java.io.Closeable {
    abstract fun timeToLive(): Int
    abstract fun readUnsignedByte(): Int
    abstract fun writeTo(outputStream: OutputStream, limit: Int)
    abstract fun readInto(byteBuffer: ByteBuffer)
    abstract fun readFully(offset: Int, sink: ByteArray, byteCount: Int)
    abstract fun getService(length: Int): BufferSource
    abstract fun dump(offset: Int)
}
