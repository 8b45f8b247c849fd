/*
 * Compares two values with a strategy that kind fixes at construction. Each branch casts both
 * arguments to one type, so arguments of mixed types throw ClassCastException, and unknown kinds
 * use natural ordering.
 */
package sorting

import timeline.TimelineState
import java.util.Comparator

class KeyComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        when (kind) {
            0 -> {
                val s1 = a as v9.a_2
                val s2 = b as v9.a_2
                val pathComp = s1.d.a.compareTo(s2.d.a)
                // Ties on d.a fall back to b; for example, equal d.a values with b values 3 and 5
                // give a negative result.
                return if (pathComp != 0) pathComp else s1.b.compareTo(s2.b)
            }
            1 -> {
                val u1 = a as w9.i
                val u2 = b as w9.i
                return z9.n_2.d(u1.a, u2.a)
            }
            2 -> {
                val r1 = a as v9.h_2
                val r2 = b as v9.h_2
                return r1.a(r2)
            }
            3 -> {
                val t1 = a as v9.l_2
                val t2 = b as v9.l_2
                return v9.b_2.b(t1).a(v9.b_2.b(t2))
            }
            4 -> {
                val j1 = a as s9.j_2
                val j2 = b as s9.j_2
                return j1.c_3.c(j2.c_3)
            }
            5 -> {
                val q1 = a as TimelineState
                val q2 = b as TimelineState
                // compareValues ranks a null order below any non-null order.
                return compareValues(q1.order, q2.order)
            }
            else -> return (a as Comparable<Any?>).compareTo(b)
        }
    }
}
