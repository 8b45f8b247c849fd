// Shim: the renamed ktor-io ByteReadPacket (kotlinx.io's Source); x is its remaining byte count.
// Ktor 2's chunk reads, on kotlinx.io: y peeks the buffered bytes as a chunk (read from b to c) or
// gives null when the source is exhausted, S consumes a whole chunk, and setting d consumes the
// bytes before that position of the chunk last peeked; c is that chunk's bytes and e its end (the
// head's memory and end). A chunk's a is its bytes and c(count) discards count bytes of it.
package zc

import io.ktor.utils.io.core.remaining
import kotlinx.io.Source
import java.nio.ByteBuffer
import kotlinx.io.readByteArray

typealias e_2 = Source

fun e_2.x(): Long = remaining

class Chunk(val bytes: ByteArray, var b: Int, val c: Int) {
    val a: ByteBuffer get() = ByteBuffer.wrap(bytes)

    fun c(count: Int) {
        if (count > c - b) throw java.io.EOFException("Unable to discard $count bytes: only ${c - b} available")
        b += count
    }
}

fun e_2.y(): Chunk? {
    if (exhausted()) return null
    val bytes = peek().readByteArray()
    return Chunk(bytes, 0, bytes.size)
}

fun e_2.S(chunk: Chunk) = skip(chunk.c.toLong())

var e_2.d: Int
    get() = 0
    set(position) = skip(position.toLong())

val e_2.c: ByteBuffer get() = ByteBuffer.wrap(peek().readByteArray())

val e_2.e: Int get() = peek().readByteArray().size
