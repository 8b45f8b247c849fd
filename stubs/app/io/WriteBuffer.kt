// Shim: the renamed Ktor 2 Buffer.writeFully(ByteBuffer): copies everything left in bb into the
// chunk at its write position.
package app.io

import io.ktor.utils.io.core.HeadChunk
import io.ktor.utils.io.core.InsufficientSpaceException
import java.nio.ByteBuffer

fun writeBuffer(chunk: HeadChunk, bb: ByteBuffer) {
    val count = bb.remaining()
    val room = chunk.limit - chunk.writePosition
    if (count > room) throw InsufficientSpaceException("buffer content", count, room)
    bb.get(chunk.memory.buffer.array(), chunk.writePosition, count)
    chunk.commitWritten(count)
}
