// Shim: renamed kotlin.ranges functions; b is coerceAtMost.
package Wc

object k_2 {
    @JvmStatic
    fun b(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}
