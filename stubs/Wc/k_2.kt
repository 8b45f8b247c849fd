// Shim: renamed Kotlin range helpers; b is Float.coerceAtMost.
package Wc

object k_2 {
    @JvmStatic
    fun b(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
}
