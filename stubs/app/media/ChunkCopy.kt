// Shim: Ktor 2's chunk copy, on the chunks zc.e_2.y peeks: copies count bytes from the chunk's read
// position into the buffer and moves that position on.
package app.media

import java.nio.ByteBuffer
import zc.Chunk

fun copyChunkInto(chunk: Chunk, packet: ByteBuffer, count: Int) {
    packet.put(chunk.bytes, chunk.b, count)
    chunk.b += count
}
