// Shim: the renamed Ktor 2 Output.prepareWriteHead(n, current): a head chunk with room for at
// least n bytes. The current chunk has already passed its written bytes on to the sink.
package app.chunks

import app.core.ChunkSink
import io.ktor.utils.io.core.HeadChunk
import io.ktor.utils.io.core.prepareWriteHead

fun acquireChunk(sink: ChunkSink, n: Int, @Suppress("UNUSED_PARAMETER") current: HeadChunk?): HeadChunk =
    sink.prepareWriteHead(n)
