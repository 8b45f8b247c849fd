// Shim: the renamed blocks of Ktor's formData over a part's value: kind 0 reads a byte array as a
// packet, 1 copies a packet, 2 releases it.
package Wb

import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.copy
import kotlinx.io.Source

@Suppress("UNCHECKED_CAST")
class f_2<T>(private val value: Any, private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        0 -> ByteReadPacket(value as ByteArray)
        1 -> (value as Source).copy()
        else -> (value as Source).close()
    } as T
}
