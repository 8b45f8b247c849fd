// Shim: the renamed registry of the measurement flags, read before each flag value.
package K7

object H_2 {
    @JvmField
    val a = ArrayList<Any>()
}
