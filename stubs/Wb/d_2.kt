// Shim: the renamed empty dispose blocks of Ktor's formData, one for each kind of part.
package Wb

object d_2 {
    val b: () -> Unit = {}
    val c: () -> Unit = {}
    val d: () -> Unit = {}
    val e: () -> Unit = {}
}
