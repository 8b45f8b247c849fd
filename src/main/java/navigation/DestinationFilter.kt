/*
 * Returns true only for a z_2 whose b.a key is absent from controller.l.
 */
package navigation

import T3.z_2
import W3.i

class DestinationFilter(
    val controller: i,
    val kind: Int
) : Function1<z_2, Boolean> {
    override fun invoke(p1: z_2): Boolean {
        return !controller.l.containsKey(p1.b.a)
    }
}
