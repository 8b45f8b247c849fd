/*
 * Walks the elements of the j0_2 held in owner.d by position, from 0 up to the size its g()
 * reports. next() advances index and permits one remove(). remove() clears the current element's
 * c_3 link, writes the A_2.c marker into its slot, sets the a flag and steps index back, so the
 * next call to next() reads the same position again.
 */
package navigation

import E3.d
import Q.A_2
import Q.a
import Q.c
import Q.g
import Q.h
import Q.j0_2
import T3.c_3
import T3.z_2
import java.util.NoSuchElementException

/**
 * Iterates over the destinations kept in a sparse array; remove() detaches the
 * current destination and marks its slot as deleted.
 */
class BackStackIterator(val owner: E3.j_2) : MutableIterator<z_2> {
    /**
     * -1 means next() has not run yet; next() pre-increments, so the first element read is at
     * position 0.
     */
    var index: Int = -1
    var canRemove = false

    override fun hasNext(): Boolean {
        val queueSize = (owner.d as j0_2).g()
        return index + 1 < queueSize
    }

    override fun next(): z_2 {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        canRemove = true
        return (owner.d as j0_2).h(++index) as z_2
    }

    /**
     * Allowed once per next() call: calling it before next() or twice in a row fails the check
     * with IllegalStateException.
     */
    override fun remove() {
        check(canRemove) { "You must call next() before you can remove an element" }
        val nodes = owner.d as j0_2
        (nodes.h(index) as z_2).c_3 = null
        val values = nodes.c
        val value = values[index]
        val deleted = A_2.c
        // Only a slot that does not already hold the marker is overwritten and flagged.
        if (value !== deleted) {
            values[index] = deleted
            nodes.a = true
        }
        index--
        canRemove = false
    }
}
