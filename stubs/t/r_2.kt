// Shim: the renamed Intrinsics of Kotlin; b is areEqual.
package t

object r_2 {
    @JvmStatic
    fun b(first: Any?, second: Any?): Boolean = first == second
}
