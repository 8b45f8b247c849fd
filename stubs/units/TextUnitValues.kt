// Shim: a packed TextUnit's value (TextUnit.value).
package units

object TextUnitValues {
    @JvmStatic
    fun value(packed: Long): Float = Float.fromBits(packed.toInt())
}
