/*
 * Provides several unrelated orderings behind one Comparator. The constructor's index chooses
 * which one compare applies and how both arguments are cast. Each index expects its own element
 * type, so an argument of the wrong type fails with a ClassCastException. Some branches sort
 * ascending, others swap their arguments to sort descending, and index 12 always throws.
 */
package ui.sorting

import android.view.View
import androidx.core.view.E_2
import androidx.core.view.L_2
import app.errors.unexpectedValue
import app.items.NamedItem
import app.keys.KeyedItem
import app.layout.OrderedSlot
import app.logging.TagPair
import app.options.RankedOption
import app.recycler.ScheduledTask
import app.text.charsetRank
import com.google.android.gms.common.internal.J_2
import com.google.common.flogger.context.Tags
import java.lang.reflect.Constructor
import java.nio.charset.Charset
import java.util.Comparator

class SortingComparator(private val index: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        when (index) {
            // Orders by primary, then by secondary, both ascending. For example, (1,5) comes
            // before (2,0), and (1,2) comes before (1,3).
            0 -> {
                val left = first as SortKey
                val right = second as SortKey
                J_2.g(left)
                J_2.g(right)
                if (left.primary != right.primary) {
                    return if (left.primary < right.primary) -1 else 1
                }
                if (left.secondary != right.secondary) {
                    return if (left.secondary < right.secondary) -1 else 1
                }
                return 0
            }
            // compareValues puts a null key before any non-null key.
            1 -> return compareValues((first as KeyedItem).key, (second as KeyedItem).key)
            2 -> return (first as Long).compareTo(second as Long)
            3 -> return (first as OrderedSlot).order - (second as OrderedSlot).order
            4 -> return compareValues(charsetRank(first as Charset), charsetRank(second as Charset))
            // The arguments are swapped, so pairs sort by their Float second value in descending
            // order, with null values last.
            5 -> return compareValues((second as Pair<*, *>).second as Float?, (first as Pair<*, *>).second as Float?)
            6 -> {
                val view1 = first as View
                val view2 = second as View
                // Value is not used.
                L_2.a
                // Sorts by the value E_2.g returns for each view, larger first, and equal values
                // compare as 0.
                val depth = E_2.g(view1)
                val depth2 = E_2.g(view2)
                if (depth > depth2) {
                    return -1
                }
                if (depth < depth2) {
                    return 1
                }
                return 0
            }
            // Both names are lowercased, so "apple" and "Apple" compare equal.
            7 -> return compareValues((first as NamedItem).name.lowercase(), (second as NamedItem).name.lowercase())
            8 -> {
                val view1 = first as View
                val view2 = second as View
                // A smaller top comes first. For example, tops of 40 and 10 give 30, which puts
                // the second view first.
                return view1.top - view2.top
            }
            9 -> {
                // A task with a non-null recyclerView comes before one without. Otherwise
                // high-priority tasks come first, then larger weight, then smaller distance. For
                // example, equal priority with weights 3 and 5 gives 5 - 3 = 2, so the second task
                // sorts first.
                first as ScheduledTask
                second as ScheduledTask
                val recyclerView = first.recyclerView
                if ((recyclerView == null) != (second.recyclerView == null)) {
                    if (recyclerView == null) {
                        return 1
                    }
                } else {
                    val highPriority = first.highPriority
                    if (highPriority == second.highPriority) {
                        var result = second.weight - first.weight
                        if (result == 0) {
                            result = first.distance - second.distance
                            if (result == 0) {
                                return 0
                            }
                        }
                        return result
                    }
                    if (!highPriority) {
                        return 1
                    }
                }
                return -1
            }
            // The arguments are swapped, so constructors with more parameters sort first.
            10 -> return compareValues((second as Constructor<*>).parameterTypes.size, (first as Constructor<*>).parameterTypes.size)
            // Swapped arguments put the higher rank first.
            11 -> return compareValues((second as RankedOption).rank(), (first as RankedOption).rank())
            12 -> throw unexpectedValue(second)
            13 -> {
                val pair1 = first as TagPair
                val pair2 = second as TagPair
                // The key decides first. On equal keys, a null value sorts before any non-null
                // value, and two non-null values are compared with Tags.VALUE_COMPARATOR.
                var result = pair1.key.compareTo(pair2.key)
                if (result == 0) {
                    val value1 = pair1.value
                    val value2 = pair2.value
                    result = if (value1 != null) {
                        if (value2 != null) Tags.VALUE_COMPARATOR.compare(value1, value2) else 1
                    } else {
                        if (value2 != null) -1 else 0
                    }
                }
                return result
            }
            else -> return ((first as Map.Entry<*, *>).key as String).compareTo((second as Map.Entry<*, *>).key as String)
        }
    }
}
