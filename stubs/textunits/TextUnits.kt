// Shim: Compose's TextUnit packing: pack puts the unit type (high bits) and the value's float bits
// (low 32) in one Long; checkArithmetic refuses an unspecified unit.
package textunits

object TextUnits {
    @JvmStatic
    fun pack(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun checkArithmetic(packed: Long) = require(packed and 0xff00000000L != 0L) { "Cannot perform operation for Unspecified type." }
}
