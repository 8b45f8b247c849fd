// Shim: Ktor 2's read-head helpers on kotlinx.io, on the chunks zc.e_2.y peeks: c prepares a head
// of at least minSize bytes (null when the packet holds fewer), a completes the read of that head,
// consuming the bytes read from it.
package Ac

import zc.Chunk
import zc.e_2
import zc.y

object d_2 {
    @JvmStatic
    fun c(packet: e_2, minSize: Int): Chunk? = if (packet.request(minSize.toLong())) packet.y() else null

    @JvmStatic
    fun a(packet: e_2, head: Chunk) = packet.skip(head.b.toLong())
}
