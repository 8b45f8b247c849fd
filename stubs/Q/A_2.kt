// Shim: the renamed holder of SparseArrayCompat's DELETED marker (c), the value removeAt leaves in
// a removed slot; read from such a slot.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

import androidx.collection.SparseArrayCompat

object A_2 {
    @JvmField
    val c: Any = SparseArrayCompat<Any>().apply { put(0, Unit); removeAt(0) }.values[0]!!
}
