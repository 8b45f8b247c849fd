// Shape only: a holder whose library no call shows; a is its one value, which
// sorting.CameraDynamicRangeHolder's kinds other than 7 hold.
package Gd

object a_2 {
    @JvmField
    val a: Any = Any()
}
