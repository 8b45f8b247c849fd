// Shim: Ktor 2's Output head members, on Ktor 3's Output (kotlinx.io's Sink), which has no chunk of
// its own to write into. The tail window is empty (tailPosition and tailEndExclusive both 0), so
// writers take the head path: prepareWriteHead hands out a chunk of at least n bytes whose
// commitWritten passes the bytes written at its write position on to the sink, and afterHeadWrite
// lets the sink emit them.
package io.ktor.utils.io.core

import java.nio.ByteBuffer
import kotlinx.io.Sink

class HeadMemory(val buffer: ByteBuffer)

class HeadChunk(private val sink: Sink, capacity: Int) {
    val memory = HeadMemory(ByteBuffer.allocate(capacity))
    val limit = capacity
    var writePosition = 0
        private set

    fun commitWritten(count: Int) {
        sink.write(memory.buffer.array(), writePosition, writePosition + count)
        writePosition += count
    }
}

var Sink.tailPosition: Int
    get() = 0
    set(@Suppress("UNUSED_PARAMETER") position) {}

val Sink.tailEndExclusive: Int get() = 0

val Sink.tailMemory: HeadMemory get() = HeadMemory(ByteBuffer.allocate(0))

fun Sink.prepareWriteHead(n: Int) = HeadChunk(this, maxOf(n, 4096))

fun Sink.afterHeadWrite() = emit()
