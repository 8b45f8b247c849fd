// Shim: the renamed ktor-io Output (kotlinx.io's Sink in Ktor 3); commitHead is Ktor 2's
// afterHeadWrite (io.ktor.utils.io.core's shim).
package app.core

import io.ktor.utils.io.core.afterHeadWrite

typealias ChunkSink = kotlinx.io.Sink

fun ChunkSink.commitHead() = afterHeadWrite()
