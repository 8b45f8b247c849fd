// Shim: the renamed ktor-io ByteReadPacket (kotlinx.io's Source); x is its remaining byte count.
// Ktor 2's chunk reads, on kotlinx.io: y peeks the buffered bytes as a chunk (read from b to c) or
// gives null when the source is exhausted, S consumes a whole chunk, and setting d consumes the
// bytes before that position of the chunk last peeked.
package zc

import io.ktor.utils.io.core.remaining
import kotlinx.io.Source
import kotlinx.io.readByteArray

typealias e_2 = Source

fun e_2.x(): Long = remaining

class Chunk(val bytes: ByteArray, var b: Int, val c: Int)

fun e_2.y(): Chunk? {
    if (exhausted()) return null
    val bytes = peek().readByteArray()
    return Chunk(bytes, 0, bytes.size)
}

fun e_2.S(chunk: Chunk) = skip(chunk.c.toLong())

var e_2.d: Int
    get() = 0
    set(position) = skip(position.toLong())
