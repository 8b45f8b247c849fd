// Stand-in for Flogger's Tags (Flogger is not served): VALUE_COMPARATOR orders tag values by type
// (Boolean, String, Long, Double) and then by value, as Flogger does.
package com.google.common.flogger.context

object Tags {
    @JvmField
    val VALUE_COMPARATOR: Comparator<Any> = Comparator { first, second ->
        val byType = typeOrder(first) - typeOrder(second)
        @Suppress("UNCHECKED_CAST")
        if (byType != 0) byType else (first as Comparable<Any>).compareTo(second)
    }

    private fun typeOrder(value: Any): Int = when (value) {
        is Boolean -> 0
        is String -> 1
        is Long -> 2
        is Double -> 3
        else -> throw AssertionError("invalid tag type: ${value.javaClass}")
    }
}
