/*
 * Wraps one of two operations as a Function chosen by a: 0 copies the input multiset sorted by
 * comparator b, and any other value applies mapper b.
 */
package com.google.common.collect

import mapping.Mapper
import java.util.Comparator
import java.util.function.Function

class E2_2(@JvmField val b: Any, @JvmField val a: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        return when (a) {
            0 -> ImmutableSortedMultiset.copyOf(b as Comparator<Any?>, input as Multiset<*>)
            else -> (b as Mapper).invoke(input)
        }
    }
}
