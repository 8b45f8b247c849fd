/*
 * Keeps one u_2 entry per id in slotMap and creates each entry's F0.e_2 content lazily, once,
 * storing it in the entry's d. findKeyedValue answers from slotMap first and falls back to the
 * item provider from keyProvider.
 */
package app.layout

import app.layout.u_2
import app.layout.w_2

class KeyedContentCache(val owner: G0.f_2, val keyProvider: c0.k_2) {
    val slotMap = Q.S_2<Any, u_2>()

    fun contentFor(index: Int, id: Any, key: Any?): Function2<*, *, *> {
        val reference = slotMap.d(id)
        // An entry is reused only if both its stored index c and its key b match. Otherwise it is
        // replaced, and its cached content goes with it.
        if (reference != null && reference.c == index && reference.b == key) {
            return reference.d
                ?: F0.e_2(1403994769, I1.s_2(3, reference.e, reference), true).also { reference.d = it }
        }

        // No reusable entry for this key: replace it with a new one
        val created = u_2(this, index, id, key)
        slotMap.l(id, created)

        return created.d ?: F0.e_2(1403994769, I1.s_2(3, this, created), true).also { created.d = it }
    }

    fun findKeyedValue(selectedKey: Any?): Any? =
        if (selectedKey != null) {
            val reference = slotMap.d(selectedKey)
            if (reference != null) {
                reference.b
            } else {
                (keyProvider.invoke() as w_2).let { itemProvider ->
                    itemProvider.d(selectedKey).takeUnless { it == -1 }?.let { itemProvider.c(it) }
                }
            }
        } else {
            null
        }
}
