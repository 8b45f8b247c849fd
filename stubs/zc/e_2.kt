// Shim: the renamed ktor-io ByteReadPacket (kotlinx.io's Source); x is its remaining byte count.
package zc

import io.ktor.utils.io.core.remaining
import kotlinx.io.Source

typealias e_2 = Source

fun e_2.x(): Long = remaining
