/*
 * Returns true only for a string absent from what keySource.c() returns.
 */
package navigation

import T3.c
import T3.u_2

class KeyFilter(
    val keySource: u_2,
    val kind: Int
) : Function1<String, Boolean> {
    override fun invoke(p1: String): Boolean {
        return !keySource.c().contains(p1)
    }
}
