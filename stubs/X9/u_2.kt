// Shim: the renamed kotlinx.collections.immutable extensions; G is toImmutableList, H
// toImmutableSet.
package X9

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

object u_2 {
    @JvmStatic
    fun <T> G(items: Iterable<T>): ImmutableList<T> = items.toImmutableList()

    @JvmStatic
    fun <T> H(items: Iterable<T>): ImmutableSet<T> = items.toImmutableSet()
}
