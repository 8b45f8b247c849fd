// Stand-in: the renamed CompositeFilter of the Firestore SDK (which can't run here): the filters a
// joined by operator b (1 AND, 2 OR); b() is the filters, e() tells whether it is a conjunction.
package s9

import java.util.Collections

class d_2(val b: Int, val a: List<k_2>) : k_2() {
    fun b(): List<k_2> = Collections.unmodifiableList(a)

    fun e(): Boolean = b == 1
}
