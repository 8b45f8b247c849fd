// Shim: the renamed default converter configuration of Ktor's register (a), which does nothing.
package nc

import io.ktor.serialization.ContentConverter

object a_2 {
    @JvmField
    val a: (ContentConverter) -> Unit = {}
}
