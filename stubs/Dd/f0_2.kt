// Shim: the renamed kotlinx.serialization plugin helpers; b is the empty serializer array.
package Dd

import kotlinx.serialization.KSerializer

object f0_2 {
    val b: Array<KSerializer<*>> = emptyArray()
}
