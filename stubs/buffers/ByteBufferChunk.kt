// Shim: Ktor 2's ChunkBuffer (one chunk of a chain), gone in Ktor 3.1.3; its Ktor 3 equivalent is
// kotlinx-io's Segment of a Buffer: readPosition is its pos, writePosition its limit, next the
// following segment (null at the tail). Those fields are the library's internal API.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package buffers

import kotlinx.io.Segment

typealias ByteBufferChunk = Segment

val Segment.readPosition: Int get() = pos

val Segment.writePosition: Int get() = limit

fun Segment.next(): Segment? = next
