// Shim: the renamed holder of Compose functions; w is SlideDirection's equality of two
// packed directions.
package B4

object g_2 {
    @JvmStatic
    fun w(first: Int, second: Int): Boolean = first == second
}
