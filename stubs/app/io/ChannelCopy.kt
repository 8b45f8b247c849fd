// Shim: Ktor's copyTo of a byte channel into another (at most limit bytes, until the source ends)
// under its renamed name, handing on to Ktor 3's.
package app.io

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

suspend fun awaitWithTimeout(from: ByteReadChannel, to: ByteWriteChannel, limit: Long): Long = from.copyTo(to, limit)
