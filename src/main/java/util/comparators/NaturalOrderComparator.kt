/*
 * Compares values ascending by their own compareTo. Reversing it returns the
 * ReverseOrderComparator singleton.
 */
package util.comparators

import java.util.Comparator

object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
