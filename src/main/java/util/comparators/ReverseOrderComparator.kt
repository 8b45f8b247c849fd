/*
 * Calls compareTo on the second value, which gives descending order. Reversing it returns the
 * NaturalOrderComparator singleton.
 */
package util.comparators

import java.util.Comparator

object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
