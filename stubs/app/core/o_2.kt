// Shim: Ktor 2's prematureEndOfStream (not in Ktor 3): a throws that size bytes were expected.
package app.core

import java.io.EOFException

object o_2 {
    @JvmStatic
    fun a(size: Int): Nothing = throw EOFException("Premature end of stream: expected $size bytes")
}
