/*
 * Exposes a byte Buffer through the BufferSource interface, so that every read, skip, copy and
 * slice consumes bytes from the front of that one buffer. Calls share that state, so the order of
 * calls decides which bytes each call sees. Running out of bytes is reported as
 * IndexOutOfBoundsException rather than EOFException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.buffer

import buffers.BufferSource
import bytes.Buffer
import bytes.SegmentPool
import bytes.Util
import bytes.write
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

class BufferSourceAdapter(
    val buffer: Buffer
) : BufferSource() {
    /**
     * Reports how many unread bytes the buffer still holds.
     */
    override fun timeToLive(): Int {
        return buffer.size.toInt()
    }

    override fun readUnsignedByte(): Int {
        return try {
            // Masking with 0xff turns a signed byte such as -1 into 255.
            buffer.readByte().toInt() and 0xff
        } catch (ex: EOFException) {
            throw IndexOutOfBoundsException(ex.message)
        }
    }

    @Throws(IOException::class)
    override fun writeTo(outputStream: OutputStream, limit: Int) {
        var remaining = limit.toLong()
        val buffer = this.buffer
        // Throws when limit exceeds buffer.size, so the loop below can rely on head and the
        // following segments holding enough bytes.
        Util.checkOffsetAndCount(buffer.size,
            0L,
            remaining)

        var segment = buffer.head
        while (remaining > 0L) {
            val current = segment!!
            // Copies no more than the current segment holds: with 5 bytes left in it and remaining
            // 8, it writes 5 and pops the segment.
            val copiedBytes = minOf(remaining, (current.limit -
                    current.pos).toLong()).toInt()
            outputStream.write(current.data, current.pos, copiedBytes)
            current.pos += copiedBytes
            // Pos and size are advanced by hand because the bytes leave through the segment array,
            // not through a Buffer read.
            buffer.size -= copiedBytes.toLong()
            remaining -= copiedBytes.toLong()
            // An emptied segment is unlinked, its successor becomes head, and it goes back to the
            // pool.
            if (current.pos == current.limit) {
                val next = current.pop()
                buffer.head = next
                SegmentPool.recycle(current)
                segment = next
            }
        }
    }

    override fun readInto(byteBuffer: ByteBuffer) {
        throw UnsupportedOperationException()
    }

    override fun readFully(offset: Int, sink: ByteArray, byteCount: Int) {
        var destOffset = offset
        var remaining = byteCount
        while (remaining > 0) {
            val read = buffer.read(sink, destOffset, remaining)
            // A read may return fewer bytes than asked, so the loop repeats, and -1 means the
            // buffer ran dry first.
            if (read == -1) throw IndexOutOfBoundsException("EOF trying to read $remaining bytes")
            remaining -= read
            destOffset += read
        }
    }

    override fun getService(length: Int): BufferSource {
        val result = Buffer()
        // Moves length bytes out of this buffer, so the returned adapter owns them and this one no
        // longer holds them.
        result.write(length, buffer)
        return BufferSourceAdapter(result)
    }

    override fun dump(offset: Int) {
        try {
            buffer.skip(offset.toLong())
        } catch (ex: EOFException) {
            throw IndexOutOfBoundsException(ex.message)
        }
    }

    override fun close() {
        buffer.close()
    }
}
